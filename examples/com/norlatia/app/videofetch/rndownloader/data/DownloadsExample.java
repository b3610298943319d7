/*
 * Walks a Room downloads database from insert to query. It builds an in-memory DownloadDatabase
 * and saves two DownloadResource rows. It adds a request header and a DownloadTask for one of
 * them, then changes that row's status and its folder fields through the partial-update methods.
 * Finally it reads back all rows, the row with its headers, its tasks and the unwatched count, and
 * prints them.
 */
package com.norlatia.app.videofetch.rndownloader.data;

import androidx.room.Room;

import com.norlatia.app.videofetch.rndownloader.data.vo.DownloadResource;
import com.norlatia.app.videofetch.rndownloader.data.vo.DownloadResourceHeader;
import com.norlatia.app.videofetch.rndownloader.data.vo.DownloadResourceWithHeaders;
import com.norlatia.app.videofetch.rndownloader.data.vo.DownloadTask;
import com.norlatia.app.videofetch.rndownloader.data.vo.partial.DownloadResourceFolder;
import com.norlatia.app.videofetch.rndownloader.data.vo.partial.DownloadResourceStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/**
 * Opens the downloads database, stores two downloads, one with a header and a task, updates one's
 * status and folder, and prints what the queries return.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsExample {
    @Test
    public void run() {
        // The in-memory database disappears on close, and allowMainThreadQueries lets Room run
        // these calls on the test thread.
        DownloadDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DownloadDatabase.class)
                .allowMainThreadQueries().build();
        DownloadResourceDao dao = db.downloadResourceDao();

        // The id is the primary key and must not be null; song later gets no folder, so that
        // column stays null for it.
        DownloadResource movie = new DownloadResource();
        movie.id = "movie";
        movie.title = "A movie";
        movie.folder = "Movies";
        movie.status = 100;
        DownloadResource song = new DownloadResource();
        song.id = "song";
        song.title = "A song";
        song.status = 200;
        dao.saveAll(Arrays.asList(movie, song));

        DownloadResourceHeader referer = new DownloadResourceHeader();
        referer.resourceId = "movie";
        referer.header = "Referer";
        referer.value = "https://example.invalid/";
        // Header rows are keyed by resourceId and header name together, so "movie" can hold one
        // Referer row.
        dao.saveHeaders(Collections.singletonList(referer));
        DownloadTask part = new DownloadTask();
        part.resourceId = "movie";
        part.fileName = "movie.part1";
        // The task id is left null, so the id printed later is the one SQLite assigned.
        dao.saveAllTasks(Collections.singletonList(part));

        // Each update passes only the id plus the columns its partial class carries.
        DownloadResourceStatus done = new DownloadResourceStatus();
        done.id = "movie";
        done.status = 200;
        dao.updateStatus(done);
        DownloadResourceFolder folder = new DownloadResourceFolder();
        folder.id = "movie";
        folder.folder = "Finished";
        folder.fileName = "movie.mp4";
        // mergedFileName is left null in this folder update.
        dao.updateAllFolder(Collections.singletonList(folder));

        for (DownloadResource r : dao.getAll()) {
            System.out.println(r.id + ": " + r.title + ", status " + r.status + ", folder " + r.folder
                    + ", file " + r.fileName);
        }
        DownloadResourceWithHeaders withHeaders = dao.getWithHeadersById("movie");
        // get(0) assumes at least one header came back; an empty list would throw here.
        System.out.println("movie headers: " + withHeaders.headers.get(0).header + "=" + withHeaders.headers.get(0).value);
        // The same get(0) pattern applies to the tasks of "movie".
        DownloadTask task = dao.getAllTasksByResId("movie").get(0);
        System.out.println("movie task " + task.id + ": " + task.fileName);
        System.out.println("unwatched: " + dao.getUnwatchedCount());
        db.close();
    }
}
