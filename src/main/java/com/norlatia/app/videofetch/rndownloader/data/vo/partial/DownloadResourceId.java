package com.norlatia.app.videofetch.rndownloader.data.vo.partial;

/**
 * The key of a DownloadResource, for deletes.
 */
public class DownloadResourceId {
    public String id;
}
