package com.norlatia.app.videofetch.rndownloader.data.vo.partial;

/**
 * When one DownloadResource was last opened.
 */
public class DownloadResourceLatestOpenedOn {
    public String id;
    public long latestOpenedOn;
}
