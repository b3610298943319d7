/*
 * Declares the Room database over three tables: downloads, their headers and their per-file tasks.
 * Its schema is version 1, and it is not exported. Callers reach the data only through the one
 * DownloadResourceDao that downloadResourceDao() creates lazily.
 */
package com.norlatia.app.videofetch.rndownloader.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.norlatia.app.videofetch.rndownloader.data.vo.DownloadResource;
import com.norlatia.app.videofetch.rndownloader.data.vo.DownloadResourceHeader;
import com.norlatia.app.videofetch.rndownloader.data.vo.DownloadTask;

/**
 * The downloads database, opened with Room.databaseBuilder or Room.inMemoryDatabaseBuilder. Its
 * tables come from the three entity classes.
 */
@Database(entities = {DownloadResource.class, DownloadResourceHeader.class, DownloadTask.class},
        version = 1, exportSchema = false)
public abstract class DownloadDatabase extends RoomDatabase {
    // The field is volatile so that a thread taking the unlocked fast path sees a fully built DAO.
    private volatile DownloadResourceDao downloadResourceDao;

    // Uses double-checked locking. The first null check skips the lock once the DAO exists, and
    // the second check inside the lock stops two racing threads from each building one. Every
    // later call returns the same instance.
    public DownloadResourceDao downloadResourceDao() {
        if (downloadResourceDao == null) {
            synchronized (this) {
                if (downloadResourceDao == null) {
                    downloadResourceDao = new DownloadResourceDao_Impl(this);
                }
            }
        }
        return downloadResourceDao;
    }
}
