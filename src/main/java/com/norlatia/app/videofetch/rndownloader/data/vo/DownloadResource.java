/*
 * Defines the Room entity for one download, with its metadata, its network and gallery settings,
 * and its transfer state. The columns from uri through downloadEndOn have the same names and types
 * as the ones in DownloadTask. The poster and author objects are embedded, so their fields become
 * columns of this same table.
 */
package com.norlatia.app.videofetch.rndownloader.data.vo;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One download. The poster and the author are stored flat, as posterSrc/posterWidth/posterHeight
 * and authorId/authorName/authorAvatar.
 */
@Entity
public class DownloadResource {
    /**
     * Room requires a non-null primary key, which is why save callers must always set id.
     */
    @PrimaryKey
    @NonNull
    public String id;
    public String type;
    public String fileExt;
    public String mergedFileName;
    public String trigger;
    public String referer;
    public String title;
    public String remark;
    public String tags;
    public int duration;
    public String userAgent;
    public int allowedNetworkTypes;
    public long latestOpenedOn;
    public String folder;
    public String hotSharePath;
    public int parentalGuide;
    public long createdOn;
    public int syncToGallery;
    public String workerId;
    public int width;
    public int height;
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
    /**
     * Poster and Author rename their columns with prefixes. Without them, Poster.width and height
     * would clash with this class's width and height, and Author.id would clash with the primary
     * key.
     */
    @Embedded
    public Poster poster;
    @Embedded
    public Author author;

    public static class Poster {
        @ColumnInfo(name = "posterSrc")
        public String src;
        @ColumnInfo(name = "posterWidth")
        public int width;
        @ColumnInfo(name = "posterHeight")
        public int height;
    }

    public static class Author {
        @ColumnInfo(name = "authorId")
        public String id;
        @ColumnInfo(name = "authorName")
        public String name;
        @ColumnInfo(name = "authorAvatar")
        public String avatar;
    }
}
