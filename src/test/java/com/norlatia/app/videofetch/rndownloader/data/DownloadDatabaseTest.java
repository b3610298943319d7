/*
 * Room tests for the download DAO, each run against a fresh in-memory database that is opened
 * before the test and closed after it. Rows come from three builders: resource fills every column
 * of a download with fixed values derived from its id, while header and task build the child rows.
 * Each test writes through the DAO and reads back. Between them they check whole-row replacement
 * on save, headers read together with their resource, and task insert, update, rename and delete.
 * They also cover partial updates that touch only their own columns, status and network-type
 * updates, counts, and deletes by id.
 */
package com.norlatia.app.videofetch.rndownloader.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.norlatia.app.videofetch.rndownloader.data.vo.DownloadResource;
import com.norlatia.app.videofetch.rndownloader.data.vo.DownloadResourceHeader;
import com.norlatia.app.videofetch.rndownloader.data.vo.DownloadResourceWithHeaders;
import com.norlatia.app.videofetch.rndownloader.data.vo.DownloadTask;
import com.norlatia.app.videofetch.rndownloader.data.vo.partial.DownloadResourceDelta;
import com.norlatia.app.videofetch.rndownloader.data.vo.partial.DownloadResourceFolder;
import com.norlatia.app.videofetch.rndownloader.data.vo.partial.DownloadResourceId;
import com.norlatia.app.videofetch.rndownloader.data.vo.partial.DownloadResourceLatestOpenedOn;
import com.norlatia.app.videofetch.rndownloader.data.vo.partial.DownloadResourceMergedFileName;
import com.norlatia.app.videofetch.rndownloader.data.vo.partial.DownloadResourceStatus;
import com.norlatia.app.videofetch.rndownloader.data.vo.partial.DownloadResourceStatusAndDuration;
import com.norlatia.app.videofetch.rndownloader.data.vo.partial.DownloadResourceSyncToGalleryStatus;
import com.norlatia.app.videofetch.rndownloader.data.vo.partial.DownloadResourceTotalBytes;
import com.norlatia.app.videofetch.rndownloader.data.vo.partial.DownloadResourceWorkerId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloadDatabaseTest {
    private DownloadDatabase db;
    private DownloadResourceDao dao;

    @Before
    public void open() {
        // The in-memory database starts empty for every test. allowMainThreadQueries lets the
        // synchronous DAO calls run on the test thread, which Room otherwise rejects with an
        // exception.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DownloadDatabase.class)
                .allowMainThreadQueries()
                .build();
        dao = db.downloadResourceDao();
    }

    @After
    public void close() {
        // Closing releases the in-memory database, so no rows carry into the next test.
        db.close();
    }

    /**
     * Sets the baseline values that the partial-update tests compare against. poster and author
     * are left null here, and the first test sets them on its own row.
     */
    private static DownloadResource resource(String id, int status) {
        DownloadResource r = new DownloadResource();
        r.id = id;
        r.type = "video";
        r.title = "title " + id;
        r.folder = "Movies";
        r.fileName = id + ".mp4";
        r.workerId = "worker-" + id;
        r.status = status;
        r.duration = 90;
        r.allowedNetworkTypes = 1;
        r.createdOn = 1_700_000_000_000L;
        // Five billion is past the int range, so reading it back unchanged shows the column keeps
        // a full long.
        r.totalBytes = 5_000_000_000L;
        r.progress = 40;
        return r;
    }

    private static DownloadResourceHeader header(String resourceId, String name, String value) {
        DownloadResourceHeader h = new DownloadResourceHeader();
        h.resourceId = resourceId;
        h.header = name;
        h.value = value;
        return h;
    }

    /**
     * The id is left unset. The task test expects the store to give each inserted task its own
     * non-null id.
     */
    private static DownloadTask task(String resourceId, String fileName) {
        DownloadTask t = new DownloadTask();
        t.resourceId = resourceId;
        t.fileName = fileName;
        t.uri = "https://example.invalid/" + fileName;
        t.rangeEnd = 1023;
        return t;
    }

    @Test
    public void storesAndReadsDownloadsWithPosterAndAuthor() {
        // Row a alone gets a poster and an author, so the nested fields can be checked against row
        // b, which has neither.
        DownloadResource a = resource("a", 200);
        a.poster = new DownloadResource.Poster();
        a.poster.src = "poster.jpg";
        a.poster.width = 320;
        a.poster.height = 180;
        a.author = new DownloadResource.Author();
        a.author.id = "u1";
        a.author.name = "Ann";
        a.author.avatar = "ann.png";
        dao.save(a);
        dao.saveAll(Arrays.asList(resource("b", 100), resource("c", 300)));

        DownloadResource read = dao.getById("a");
        assertEquals("title a", read.title);
        assertEquals(5_000_000_000L, read.totalBytes);
        assertEquals(1_700_000_000_000L, read.createdOn);
        assertEquals(90, read.duration);
        assertEquals("poster.jpg", read.poster.src);
        assertEquals(180, read.poster.height);
        assertEquals("Ann", read.author.name);
        assertEquals("ann.png", read.author.avatar);

        DownloadResource b = dao.getByWorkerId("worker-b");
        assertEquals("b", b.id);
        assertNull(b.poster);
        assertNull(b.author);
        assertEquals(3, dao.getAll().size());
        // Statuses 200 and 300 match a and c but not b at 100. An empty status list matches
        // nothing rather than failing.
        List<DownloadResource> byStatus = dao.loadAllFilesByStatus(Arrays.asList(200, 300));
        assertEquals(2, byStatus.size());
        assertTrue(dao.loadAllFilesByStatus(Collections.emptyList()).isEmpty());
        // Lookups by a missing id or a null worker id are expected to return null instead of
        // throwing.
        assertNull(dao.getById("missing"));
        assertNull(dao.getByWorkerId(null));
    }

    @Test
    public void saveReplacesTheWholeRow() {
        dao.save(resource("a", 200));
        DownloadResource replacement = new DownloadResource();
        replacement.id = "a";
        replacement.title = "new";
        dao.save(replacement);

        DownloadResource read = dao.getById("a");
        assertEquals("new", read.title);
        assertNull(read.folder);
        assertEquals(0, read.status);
        assertEquals(1, dao.getAll().size());
    }

    @Test
    public void readsHeadersWithTheirResource() {
        dao.saveAll(Arrays.asList(resource("a", 100), resource("b", 100)));
        dao.saveHeaders(Arrays.asList(header("a", "Cookie", "x=1"), header("a", "Referer", "r")));
        // A second Cookie header for a is expected to replace the first rather than add a row, so
        // a ends with two headers and Cookie holds x=2.
        dao.saveHeaders(Collections.singletonList(header("a", "Cookie", "x=2")));

        DownloadResourceWithHeaders withHeaders = dao.getWithHeadersById("a");
        assertEquals("title a", withHeaders.resource.title);
        assertEquals(2, withHeaders.headers.size());
        for (DownloadResourceHeader h : withHeaders.headers) {
            if (h.header.equals("Cookie")) {
                assertEquals("x=2", h.value);
            }
        }
        // A resource without headers gives an empty list, and an unknown id gives null rather than
        // an empty wrapper.
        assertTrue(dao.getWithHeadersById("b").headers.isEmpty());
        assertNull(dao.getWithHeadersById("missing"));
    }

    @Test
    public void storesUpdatesRenamesAndDeletesTasks() {
        // Both resources have a task named part1.ts, so the rename and delete below must filter by
        // resource id as well as by name.
        dao.saveAllTasks(Arrays.asList(task("a", "part1.ts"), task("a", "part2.ts"), task("b", "part1.ts")));
        List<DownloadTask> tasks = dao.getAllTasksByResId("a");
        assertEquals(2, tasks.size());
        assertNotNull(tasks.get(0).id);
        // Distinct ids show that each inserted task got its own key.
        assertTrue(!tasks.get(0).id.equals(tasks.get(1).id));

        DownloadTask first = tasks.get(0);
        first.currentBytes = 512;
        first.status = 200;
        dao.updateTask(first);
        // The arguments are the resource id, the new name, then the old name, so a's part2.ts
        // becomes renamed.ts while both part1.ts tasks keep their names.
        dao.updateTasksFileName("a", "renamed.ts", "part2.ts");

        List<String> names = new ArrayList<>();
        for (DownloadTask t : dao.getAllTasksByResId("a")) {
            names.add(t.fileName);
            // Matching on id keeps the check independent of the order in which tasks are read
            // back.
            if (t.id.equals(first.id)) {
                assertEquals(512, t.currentBytes);
                assertEquals(200, t.status);
            }
        }
        assertTrue(names.containsAll(Arrays.asList("part1.ts", "renamed.ts")));
        assertEquals("part1.ts", dao.getAllTasksByResId("b").get(0).fileName);

        // Only a's tasks go; b's single task must survive.
        dao.deleteAllTasksByResId("a");
        assertTrue(dao.getAllTasksByResId("a").isEmpty());
        assertEquals(1, dao.getAllTasksByResId("b").size());
    }

    @Test
    public void partialUpdatesChangeOnlyTheirColumns() {
        dao.saveAll(Arrays.asList(resource("a", 100), resource("b", 200)));

        // The delta sets only workerId, currentBytes, progress and status.
        DownloadResourceDelta delta = new DownloadResourceDelta();
        delta.id = "a";
        delta.workerId = "w2";
        delta.currentBytes = 10;
        delta.progress = 70;
        delta.status = 150;
        dao.updateDelta(delta);
        DownloadResource a = dao.getById("a");
        assertEquals("w2", a.workerId);
        assertEquals(70, a.progress);
        // Duration reads back 0 although resource set 90, so the test expects the delta to write
        // its unset duration too. Columns outside the delta, such as title, folder and createdOn,
        // keep their values.
        assertEquals(0, a.duration);
        assertEquals("title a", a.title);
        assertEquals("Movies", a.folder);
        assertEquals(1_700_000_000_000L, a.createdOn);

        DownloadResourceSyncToGalleryStatus sync = new DownloadResourceSyncToGalleryStatus();
        sync.id = "a";
        sync.syncToGallery = 1;
        dao.updateSyncToGalleryStatus(sync);
        DownloadResourceFolder folder = new DownloadResourceFolder();
        folder.id = "a";
        folder.folder = "Music";
        folder.fileName = "a.mp3";
        dao.updateAllFolder(Collections.singletonList(folder));
        DownloadResourceLatestOpenedOn opened = new DownloadResourceLatestOpenedOn();
        opened.id = "a";
        opened.latestOpenedOn = 99;
        dao.updateAllLatestOpenedOn(Collections.singletonList(opened));
        DownloadResourceTotalBytes total = new DownloadResourceTotalBytes();
        total.id = "a";
        total.totalBytes = 7;
        dao.updateAllTotalBytes(Collections.singletonList(total));
        DownloadResourceMergedFileName merged = new DownloadResourceMergedFileName();
        merged.id = "a";
        merged.mergedFileName = "a-merged.mp4";
        dao.updateMergedFileName(merged);
        DownloadResourceStatusAndDuration statusAndDuration = new DownloadResourceStatusAndDuration();
        statusAndDuration.id = "a";
        statusAndDuration.status = 190;
        statusAndDuration.duration = 61;
        dao.updateAllStatusAndDuration(Collections.singletonList(statusAndDuration));

        // Every partial update named only a. currentBytes 10 and workerId w2 from the delta
        // outlast the later updates, and status 190 with duration 61 come from the last update.
        a = dao.getById("a");
        assertEquals(1, a.syncToGallery);
        assertEquals("Music", a.folder);
        assertEquals("a.mp3", a.fileName);
        assertEquals("a-merged.mp4", a.mergedFileName);
        assertEquals(99, a.latestOpenedOn);
        assertEquals(7, a.totalBytes);
        assertEquals(10, a.currentBytes);
        assertEquals(190, a.status);
        assertEquals(61, a.duration);
        assertEquals("w2", a.workerId);

        // b was never named in an update, so it keeps every builder value.
        DownloadResource b = dao.getById("b");
        assertEquals("Movies", b.folder);
        assertEquals(0, b.latestOpenedOn);
        assertEquals(5_000_000_000L, b.totalBytes);
        assertEquals(200, b.status);
    }

    @Test
    public void statusUpdatesNetworkTypeAndCounts() {
        dao.saveAll(Arrays.asList(resource("a", 100), resource("b", 200), resource("c", 200)));
        DownloadResourceStatus status = new DownloadResourceStatus();
        status.id = "a";
        status.status = 300;
        dao.updateStatus(status);
        DownloadResourceStatus finished = new DownloadResourceStatus();
        finished.id = "c";
        finished.status = 400;
        dao.updateAllStatus(Collections.singletonList(finished));
        assertEquals(300, dao.getStatusById("a"));
        assertEquals(400, dao.getStatusById("c"));
        // An unknown id gives status 0 rather than an exception.
        assertEquals(0, dao.getStatusById("missing"));

        // After the updates above, a is at 300, b at 200 and c at 400. Only a and c change to 2
        // while b keeps 1, so the test expects this update to be limited by status.
        dao.updateFileItemsNetworkType(2);
        assertEquals(2, dao.getById("a").allowedNetworkTypes);
        assertEquals(1, dao.getById("b").allowedNetworkTypes);
        assertEquals(2, dao.getById("c").allowedNetworkTypes);

        // Every row still has latestOpenedOn 0, yet only one counts as unwatched. Opening b at 5
        // brings the count to 0, so b was that row.
        assertEquals(1, dao.getUnwatchedCount());
        DownloadResourceLatestOpenedOn opened = new DownloadResourceLatestOpenedOn();
        opened.id = "b";
        opened.latestOpenedOn = 5;
        dao.updateAllLatestOpenedOn(Collections.singletonList(opened));
        assertEquals(0, dao.getUnwatchedCount());
    }

    @Test
    public void deletesAndLooksUpWorkerIds() {
        dao.saveAll(Arrays.asList(resource("a", 100), resource("b", 100), resource("c", 100)));
        dao.saveAllTasks(Collections.singletonList(task("a", "part1.ts")));
        DownloadResourceId a = new DownloadResourceId();
        a.id = "a";
        DownloadResourceId missing = new DownloadResourceId();
        missing.id = "missing";
        // The unknown id in the batch is ignored, and the delete still removes a.
        dao.deleteAllByIds(Arrays.asList(a, missing));

        assertNull(dao.getById("a"));
        assertEquals(2, dao.getAll().size());
        // a's task outlives the delete of a, so deleting a resource is expected to leave its tasks
        // in place.
        assertEquals(1, dao.getAllTasksByResId("a").size());

        // Deleted and repeated ids collapse: a is gone, and b asked for twice yields one row with
        // its worker id.
        List<DownloadResourceWorkerId> workers = dao.getWorkerIdByIds(Arrays.asList("a", "b", "b"));
        assertEquals(1, workers.size());
        assertEquals("b", workers.get(0).id);
        assertEquals("worker-b", workers.get(0).workerId);
    }
}
