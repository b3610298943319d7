package com.norlatia.app.videofetch.rndownloader.data.vo.partial;

/**
 * The status and duration of one DownloadResource.
 */
public class DownloadResourceStatusAndDuration {
    public String id;
    public int status;
    public int duration;
}
