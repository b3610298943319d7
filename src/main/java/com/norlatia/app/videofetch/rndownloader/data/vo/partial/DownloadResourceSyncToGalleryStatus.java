package com.norlatia.app.videofetch.rndownloader.data.vo.partial;

/**
 * The syncToGallery flag of one DownloadResource.
 */
public class DownloadResourceSyncToGalleryStatus {
    public String id;
    public int syncToGallery;
}
