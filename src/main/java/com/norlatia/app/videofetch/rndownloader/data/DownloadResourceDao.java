/*
 * Declares the queries and writes on the three download tables. Writes take whole entities:
 * resources, headers and tasks. Updates take small classes that hold a resource id plus the
 * columns being set. Reads return entities, a resource joined with its headers, or id-workerId
 * pairs. In the example, saveAll is followed by saveHeaders and saveAllTasks for the same resource
 * id, and getWithHeadersById reads the headers back.
 */
package com.norlatia.app.videofetch.rndownloader.data;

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

import java.util.List;

/**
 * Data access for downloads. DownloadResourceDao_Impl implements it; DownloadDatabase hands it out.
 */
public interface DownloadResourceDao {
    void save(DownloadResource downloadResource);

    void saveAll(List<DownloadResource> downloadResources);

    void saveHeaders(List<DownloadResourceHeader> downloadResourceHeaders);

    void saveAllTasks(List<DownloadTask> tasks);

    /**
     * Deletes take DownloadResourceId wrappers, while getWorkerIdByIds takes plain String ids.
     */
    void deleteAllByIds(List<DownloadResourceId> ids);

    /**
     * The String matches DownloadTask.resourceId, not a task's own Integer id.
     */
    void deleteAllTasksByResId(String id);

    /**
     * DownloadResourceDelta carries id, workerId, duration and the transfer columns, with the same
     * names as in DownloadResource.
     */
    void updateDelta(DownloadResourceDelta downloadResourceDelta);

    void updateSyncToGalleryStatus(DownloadResourceSyncToGalleryStatus status);

    void updateAllFolder(List<DownloadResourceFolder> folders);

    void updateAllLatestOpenedOn(List<DownloadResourceLatestOpenedOn> latestOpenedOns);

    void updateAllTotalBytes(List<DownloadResourceTotalBytes> totalBytes);

    void updateAllStatus(List<DownloadResourceStatus> statuses);

    void updateAllStatusAndDuration(List<DownloadResourceStatusAndDuration> statusAndDurations);

    void updateFileItemsNetworkType(int networkType);

    /**
     * All three parameters are Strings in the order resource id, new name, old name, so swapping
     * them still compiles.
     */
    void updateTasksFileName(String resourceId, String newFileName, String oldFileName);

    void updateMergedFileName(DownloadResourceMergedFileName mergedFileName);

    void updateStatus(DownloadResourceStatus status);

    void updateTask(DownloadTask task);

    List<DownloadResource> getAll();

    /**
     * Statuses are passed as a list of ints, matching the int status column.
     */
    List<DownloadResource> loadAllFilesByStatus(List<Integer> statuses);

    DownloadResource getById(String id);

    /**
     * Returns a DownloadResourceWithHeaders, whose headers list holds DownloadResourceHeader rows
     * for that id.
     */
    DownloadResourceWithHeaders getWithHeadersById(String id);

    List<DownloadTask> getAllTasksByResId(String id);

    DownloadResource getByWorkerId(String workerId);

    List<DownloadResourceWorkerId> getWorkerIdByIds(List<String> ids);

    /**
     * Returns a primitive int, so it has no null to signal a missing row.
     */
    int getStatusById(String id);

    int getUnwatchedCount();
}
