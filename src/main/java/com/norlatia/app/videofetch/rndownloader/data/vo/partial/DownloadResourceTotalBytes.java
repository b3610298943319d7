package com.norlatia.app.videofetch.rndownloader.data.vo.partial;

/**
 * The total size of one DownloadResource.
 */
public class DownloadResourceTotalBytes {
    public String id;
    public long totalBytes;
}
