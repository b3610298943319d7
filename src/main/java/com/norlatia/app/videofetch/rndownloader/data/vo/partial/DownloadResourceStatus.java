package com.norlatia.app.videofetch.rndownloader.data.vo.partial;

/**
 * The status of one DownloadResource.
 */
public class DownloadResourceStatus {
    public String id;
    public int status;
}
