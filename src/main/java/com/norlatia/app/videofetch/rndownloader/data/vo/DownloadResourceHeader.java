package com.norlatia.app.videofetch.rndownloader.data.vo;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * One request header of a download. A resource has one row per header name.
 */
@Entity(primaryKeys = {"resourceId", "header"})
public class DownloadResourceHeader {
    @NonNull
    public String resourceId;
    @NonNull
    public String header;
    public String value;
}
