/*
 * Holds the id of a DownloadResource and the columns that updateDelta writes. Each field shares
 * its name and type with a DownloadResource column, including workerId and duration as well as the
 * transfer fields.
 */
package com.norlatia.app.videofetch.rndownloader.data.vo.partial;

/**
 * The download progress columns of one DownloadResource.
 */
public class DownloadResourceDelta {
    public String id;
    public String workerId;
    public int duration;
    public String uri;
    public String fileName;
    public String mimeType;
    public String eTag;
    public int acceptPartial;
    public long rangeStart;
    public long rangeEnd;
    public long totalBytes;
    public long currentBytes;
    public long speed;
    public int progress;
    public int retryTimes;
    public int status;
    public int numFailed;
    public long downloadStartedOn;
    public long downloadEndOn;
}
