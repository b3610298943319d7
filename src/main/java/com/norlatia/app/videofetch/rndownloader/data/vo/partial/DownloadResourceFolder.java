package com.norlatia.app.videofetch.rndownloader.data.vo.partial;

/**
 * The folder and file names of one DownloadResource.
 */
public class DownloadResourceFolder {
    public String id;
    public String folder;
    public String fileName;
    public String mergedFileName;
}
