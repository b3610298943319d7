package com.norlatia.app.videofetch.rndownloader.data.vo.partial;

/**
 * A DownloadResource's id and workerId.
 */
public class DownloadResourceWorkerId {
    public String id;
    public String workerId;
}
