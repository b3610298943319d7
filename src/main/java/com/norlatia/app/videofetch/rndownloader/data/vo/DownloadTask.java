package com.norlatia.app.videofetch.rndownloader.data.vo;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One file of a download. A null id is assigned by SQLite on insert.
 */
@Entity
public class DownloadTask {
    @PrimaryKey(autoGenerate = true)
    public Integer id;
    public String resourceId;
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
