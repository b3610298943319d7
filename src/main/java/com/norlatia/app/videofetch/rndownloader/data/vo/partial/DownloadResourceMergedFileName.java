package com.norlatia.app.videofetch.rndownloader.data.vo.partial;

/**
 * The merged file name of one DownloadResource.
 */
public class DownloadResourceMergedFileName {
    public String id;
    public String mergedFileName;
}
