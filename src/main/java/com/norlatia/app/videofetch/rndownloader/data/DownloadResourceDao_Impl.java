/*
 * Stores and loads download records in SQLite through Room: DownloadResource rows, the
 * DownloadResourceHeader rows tied to a resource, and the DownloadTask rows linked to a resource
 * by resourceId. The constructor builds one reusable adapter or raw statement per write operation,
 * and all of them are bound to the single RoomDatabase held in __db. Each write opens its own
 * transaction and marks it successful only after the statement has run, so a thrown error skips
 * that mark and the transaction rolls back. Each public read takes a pooled query, copies cursor
 * rows field by field into new value objects or reads a single int, and closes the cursor and
 * releases the query in a finally block. getWithHeadersById joins the two tables in code: it reads
 * the resource row, then fetches matching header rows through the private relationship helper, all
 * inside one transaction.
 */
package com.norlatia.app.videofetch.rndownloader.data;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Keeps no data of its own apart from the prepared adapters and statements; every record lives in
 * the database. Adapters and shared statements are built once in the constructor and reused by
 * each call. For that reason every statement acquired by a method is released, and every cursor is
 * closed, in a finally block. A method that skipped those steps would leave the pooled objects
 * unavailable to later calls.
 */
public final class DownloadResourceDao_Impl implements DownloadResourceDao {
  /**
   * Database that every adapter and query in this class runs against. It also supplies
   * beginTransaction, setTransactionSuccessful and endTransaction, which bracket each write, so
   * every method here shares one connection pool and one transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole DownloadResource rows with INSERT OR REPLACE and is used by both save and
   * saveAll. Its bind method flattens the nested Poster and Author objects into plain columns, so
   * these two objects have no table of their own.
   */
  private final EntityInsertionAdapter<DownloadResource> __insertionAdapterOfDownloadResource;

  /**
   * Writes header name and value rows keyed by resourceId; only saveHeaders uses it. The rows it
   * stores are the ones the relationship fetch later attaches to a resource in getWithHeadersById.
   */
  private final EntityInsertionAdapter<DownloadResourceHeader> __insertionAdapterOfDownloadResourceHeader;

  /**
   * Writes DownloadTask rows with INSERT OR REPLACE; only saveAllTasks uses it.
   */
  private final EntityInsertionAdapter<DownloadTask> __insertionAdapterOfDownloadTask;

  /**
   * Deletes DownloadResource rows given only a DownloadResourceId, so a caller can remove
   * resources without loading their full rows first.
   */
  private final EntityDeletionOrUpdateAdapter<DownloadResourceId> __deletionAdapterOfDownloadResourceIdAsDownloadResource;

  /**
   * This adapter and the ones after it each write one partial type onto the DownloadResource
   * table. Each touches only the columns that its type carries and finds the row by id, so every
   * column it does not list keeps its stored value.
   */
  private final EntityDeletionOrUpdateAdapter<DownloadResourceDelta> __updateAdapterOfDownloadResourceDeltaAsDownloadResource;

  /**
   * Changes syncToGallery alone; used by updateSyncToGalleryStatus.
   */
  private final EntityDeletionOrUpdateAdapter<DownloadResourceSyncToGalleryStatus> __updateAdapterOfDownloadResourceSyncToGalleryStatusAsDownloadResource;

  /**
   * Changes folder, fileName and mergedFileName together; used by updateAllFolder.
   */
  private final EntityDeletionOrUpdateAdapter<DownloadResourceFolder> __updateAdapterOfDownloadResourceFolderAsDownloadResource;

  /**
   * Changes latestOpenedOn alone; used by updateAllLatestOpenedOn.
   */
  private final EntityDeletionOrUpdateAdapter<DownloadResourceLatestOpenedOn> __updateAdapterOfDownloadResourceLatestOpenedOnAsDownloadResource;

  /**
   * Changes totalBytes alone; used by updateAllTotalBytes.
   */
  private final EntityDeletionOrUpdateAdapter<DownloadResourceTotalBytes> __updateAdapterOfDownloadResourceTotalBytesAsDownloadResource;

  /**
   * Shared by updateAllStatus and updateStatus, so the list form and the single-row form run
   * exactly the same SQL.
   */
  private final EntityDeletionOrUpdateAdapter<DownloadResourceStatus> __updateAdapterOfDownloadResourceStatusAsDownloadResource;

  /**
   * Changes status and duration together; used by updateAllStatusAndDuration.
   */
  private final EntityDeletionOrUpdateAdapter<DownloadResourceStatusAndDuration> __updateAdapterOfDownloadResourceStatusAndDurationAsDownloadResource;

  /**
   * Changes mergedFileName alone; used by updateMergedFileName.
   */
  private final EntityDeletionOrUpdateAdapter<DownloadResourceMergedFileName> __updateAdapterOfDownloadResourceMergedFileNameAsDownloadResource;

  /**
   * Full-row update for DownloadTask that finds the row by its Integer id; used by updateTask.
   */
  private final EntityDeletionOrUpdateAdapter<DownloadTask> __updateAdapterOfDownloadTask;

  /**
   * Reusable raw UPDATE of allowedNetworkTypes across many rows; updateFileItemsNetworkType
   * acquires and releases it on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFileItemsNetworkType;

  /**
   * Reusable raw UPDATE that renames the files of one resource's tasks; used by
   * updateTasksFileName.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTasksFileName;

  /**
   * Reusable raw DELETE of every task of one resource; used by deleteAllTasksByResId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTasksByResId;

  /**
   * Only stores the database and builds the adapter objects; no SQL runs here, because each
   * adapter compiles its statement the first time it is acquired. Each createQuery string must
   * stay in step with its bind method. Placeholders are numbered from 1 in the order they appear
   * in the SQL, and bind fills them by those numbers, so editing one side without the other binds
   * values to the wrong columns.
   */
  public DownloadResourceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadResource = new EntityInsertionAdapter<DownloadResource>(__db) {
      @Override
      public String createQuery() {
        // The 43 columns listed here fix the placeholder numbers used in bind below, so adding or
        // moving a column means renumbering every later bind call. OR REPLACE makes saving an
        // existing resource overwrite it: on a uniqueness conflict SQLite deletes the old row and
        // inserts this one. As a result, every column takes the object's current Java value,
        // including fields the caller never set.
        return "INSERT OR REPLACE INTO `DownloadResource` (`id`,`type`,`fileExt`,`mergedFileName`,`trigger`,`referer`,`title`,`remark`,`tags`,`duration`,`userAgent`,`allowedNetworkTypes`,`latestOpenedOn`,`folder`,`hotSharePath`,`parentalGuide`,`createdOn`,`syncToGallery`,`workerId`,`width`,`height`,`uri`,`fileName`,`mimeType`,`eTag`,`acceptPartial`,`rangeStart`,`rangeEnd`,`totalBytes`,`currentBytes`,`speed`,`progress`,`retryTimes`,`status`,`numFailed`,`downloadStartedOn`,`downloadEndOn`,`posterSrc`,`posterWidth`,`posterHeight`,`authorId`,`authorName`,`authorAvatar`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadResource value) {
        // id is bound like any other String; when it is null, SQLite decides what happens
        // according to the table's key constraint.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.fileExt == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.fileExt);
        }
        if (value.mergedFileName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mergedFileName);
        }
        if (value.trigger == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.trigger);
        }
        if (value.referer == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.referer);
        }
        if (value.title == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.title);
        }
        if (value.remark == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.remark);
        }
        if (value.tags == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.tags);
        }
        // duration is a primitive, so through this path it can never be stored as NULL; an object
        // whose duration was never set writes the Java default 0.
        stmt.bindLong(10, value.duration);
        if (value.userAgent == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.userAgent);
        }
        // allowedNetworkTypes and latestOpenedOn are always written as numbers.
        // updateFileItemsNetworkType later changes the first of these for many rows at once, and
        // getUnwatchedCount tests the second against 0.
        stmt.bindLong(12, value.allowedNetworkTypes);
        stmt.bindLong(13, value.latestOpenedOn);
        if (value.folder == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.folder);
        }
        if (value.hotSharePath == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.hotSharePath);
        }
        // parentalGuide, createdOn and syncToGallery are primitives and always stored as numbers.
        stmt.bindLong(16, value.parentalGuide);
        stmt.bindLong(17, value.createdOn);
        stmt.bindLong(18, value.syncToGallery);
        if (value.workerId == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.workerId);
        }
        stmt.bindLong(20, value.width);
        stmt.bindLong(21, value.height);
        if (value.uri == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.uri);
        }
        if (value.fileName == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.fileName);
        }
        if (value.mimeType == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.mimeType);
        }
        if (value.eTag == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.eTag);
        }
        // From acceptPartial through downloadEndOn the columns are all primitives and are written
        // unconditionally. The same block of fields appears, in the same order, in the
        // DownloadTask insert and in the delta update, so changes to one of them usually have to
        // be repeated in the others.
        stmt.bindLong(26, value.acceptPartial);
        stmt.bindLong(27, value.rangeStart);
        stmt.bindLong(28, value.rangeEnd);
        stmt.bindLong(29, value.totalBytes);
        stmt.bindLong(30, value.currentBytes);
        stmt.bindLong(31, value.speed);
        stmt.bindLong(32, value.progress);
        stmt.bindLong(33, value.retryTimes);
        stmt.bindLong(34, value.status);
        stmt.bindLong(35, value.numFailed);
        stmt.bindLong(36, value.downloadStartedOn);
        stmt.bindLong(37, value.downloadEndOn);
        // The embedded Poster takes columns 38 to 40. A null poster writes NULL to all three,
        // which is exactly the pattern the readers test for when they rebuild a null poster. A
        // non-null poster always writes its int width and height, so even a Poster with a null src
        // and zero sizes comes back as a non-null Poster with src null and both sizes 0.
        final DownloadResource.Poster _tmpPoster = value.poster;
        if (_tmpPoster != null) {
          if (_tmpPoster.src == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpPoster.src);
          }
          stmt.bindLong(39, _tmpPoster.width);
          stmt.bindLong(40, _tmpPoster.height);
        } else {
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
        }
        // The embedded Author takes columns 41 to 43. All three of its fields are Strings, so an
        // Author whose id, name and avatar are all null writes three NULLs. Such an Author is read
        // back as a null author rather than an empty object, so a round trip does not preserve it.
        final DownloadResource.Author _tmpAuthor = value.author;
        if (_tmpAuthor != null) {
          if (_tmpAuthor.id == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpAuthor.id);
          }
          if (_tmpAuthor.name == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpAuthor.name);
          }
          if (_tmpAuthor.avatar == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpAuthor.avatar);
          }
        } else {
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
        }
      }
    };
    this.__insertionAdapterOfDownloadResourceHeader = new EntityInsertionAdapter<DownloadResourceHeader>(__db) {
      @Override
      public String createQuery() {
        // Only the three listed columns are written. OR REPLACE leaves it to the table's unique
        // constraints whether saving the same header again adds a second row or overwrites the
        // first.
        return "INSERT OR REPLACE INTO `DownloadResourceHeader` (`resourceId`,`header`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadResourceHeader value) {
        // Each of the three Strings goes through its own null check, so a header with a null value
        // is stored with SQL NULL in that column.
        if (value.resourceId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.resourceId);
        }
        if (value.header == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.header);
        }
        if (value.value == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.value);
        }
      }
    };
    this.__insertionAdapterOfDownloadTask = new EntityInsertionAdapter<DownloadTask>(__db) {
      @Override
      public String createQuery() {
        // The id column is listed explicitly, so each task is written with the id it already
        // carries, and a null id is passed to SQLite as NULL.
        return "INSERT OR REPLACE INTO `DownloadTask` (`id`,`resourceId`,`uri`,`fileName`,`mimeType`,`eTag`,`acceptPartial`,`rangeStart`,`rangeEnd`,`totalBytes`,`currentBytes`,`speed`,`progress`,`retryTimes`,`status`,`numFailed`,`downloadStartedOn`,`downloadEndOn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadTask value) {
        // id is an Integer, not an int, so null is a valid value here and is bound as SQL NULL.
        // The String resourceId is what later links the task to its DownloadResource in the
        // queries keyed on resourceId.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.resourceId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.resourceId);
        }
        if (value.uri == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.uri);
        }
        if (value.fileName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.fileName);
        }
        if (value.mimeType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mimeType);
        }
        if (value.eTag == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.eTag);
        }
        // From acceptPartial onward all task fields are primitives and are written in the same
        // order as the matching columns of DownloadResource.
        stmt.bindLong(7, value.acceptPartial);
        stmt.bindLong(8, value.rangeStart);
        stmt.bindLong(9, value.rangeEnd);
        stmt.bindLong(10, value.totalBytes);
        stmt.bindLong(11, value.currentBytes);
        stmt.bindLong(12, value.speed);
        stmt.bindLong(13, value.progress);
        stmt.bindLong(14, value.retryTimes);
        stmt.bindLong(15, value.status);
        stmt.bindLong(16, value.numFailed);
        stmt.bindLong(17, value.downloadStartedOn);
        stmt.bindLong(18, value.downloadEndOn);
      }
    };
    this.__deletionAdapterOfDownloadResourceIdAsDownloadResource = new EntityDeletionOrUpdateAdapter<DownloadResourceId>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only. A DownloadResourceId whose id is null binds NULL, and id = NULL is
        // never true in SQL, so such an entry deletes nothing and raises no error.
        return "DELETE FROM `DownloadResource` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadResourceId value) {
        // The single placeholder is the WHERE id, and it is the only value a DownloadResourceId
        // contributes.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__updateAdapterOfDownloadResourceDeltaAsDownloadResource = new EntityDeletionOrUpdateAdapter<DownloadResourceDelta>(__db) {
      @Override
      public String createQuery() {
        // Writes the columns that DownloadResourceDelta carries (worker id, duration, file
        // details, byte counters, retry and failure counts, and timestamps), while title, folder,
        // poster, author and the other columns stay as stored. id is both set and matched, with
        // the same value bound at positions 1 and 20, so the row's key never changes through this
        // update.
        return "UPDATE OR ABORT `DownloadResource` SET `id` = ?,`workerId` = ?,`duration` = ?,`uri` = ?,`fileName` = ?,`mimeType` = ?,`eTag` = ?,`acceptPartial` = ?,`rangeStart` = ?,`rangeEnd` = ?,`totalBytes` = ?,`currentBytes` = ?,`speed` = ?,`progress` = ?,`retryTimes` = ?,`status` = ?,`numFailed` = ?,`downloadStartedOn` = ?,`downloadEndOn` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadResourceDelta value) {
        // Position 1 sets id to the very value used in the WHERE clause at position 20.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.workerId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.workerId);
        }
        stmt.bindLong(3, value.duration);
        if (value.uri == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.uri);
        }
        if (value.fileName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.fileName);
        }
        if (value.mimeType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.mimeType);
        }
        if (value.eTag == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.eTag);
        }
        stmt.bindLong(8, value.acceptPartial);
        stmt.bindLong(9, value.rangeStart);
        stmt.bindLong(10, value.rangeEnd);
        stmt.bindLong(11, value.totalBytes);
        stmt.bindLong(12, value.currentBytes);
        stmt.bindLong(13, value.speed);
        stmt.bindLong(14, value.progress);
        stmt.bindLong(15, value.retryTimes);
        stmt.bindLong(16, value.status);
        stmt.bindLong(17, value.numFailed);
        stmt.bindLong(18, value.downloadStartedOn);
        stmt.bindLong(19, value.downloadEndOn);
        // Parameter 20 belongs to the WHERE clause and repeats the id bound at parameter 1. Were
        // the two ever given different values, the update would rewrite the row's key; as written
        // they always agree.
        if (value.id == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.id);
        }
      }
    };
    this.__updateAdapterOfDownloadResourceSyncToGalleryStatusAsDownloadResource = new EntityDeletionOrUpdateAdapter<DownloadResourceSyncToGalleryStatus>(__db) {
      @Override
      public String createQuery() {
        // Touches only syncToGallery. As in the other partial updates, id is written back
        // unchanged and also selects the row.
        return "UPDATE OR ABORT `DownloadResource` SET `id` = ?,`syncToGallery` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadResourceSyncToGalleryStatus value) {
        // For a null id both id placeholders bind NULL, so the WHERE clause matches no row and the
        // update changes nothing.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        stmt.bindLong(2, value.syncToGallery);
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
      }
    };
    this.__updateAdapterOfDownloadResourceFolderAsDownloadResource = new EntityDeletionOrUpdateAdapter<DownloadResourceFolder>(__db) {
      @Override
      public String createQuery() {
        // Writes folder, fileName and mergedFileName in one statement, so they change together. A
        // null in any of these fields on the DownloadResourceFolder clears that column rather than
        // leaving the old value.
        return "UPDATE OR ABORT `DownloadResource` SET `id` = ?,`folder` = ?,`fileName` = ?,`mergedFileName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadResourceFolder value) {
        // The bind order is id, folder, fileName, mergedFileName, then id again for the WHERE
        // clause, following the placeholders in the SQL above.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.folder == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.folder);
        }
        if (value.fileName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.fileName);
        }
        if (value.mergedFileName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mergedFileName);
        }
        if (value.id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.id);
        }
      }
    };
    this.__updateAdapterOfDownloadResourceLatestOpenedOnAsDownloadResource = new EntityDeletionOrUpdateAdapter<DownloadResourceLatestOpenedOn>(__db) {
      @Override
      public String createQuery() {
        // Writes latestOpenedOn alone; getUnwatchedCount reads this column and counts rows where
        // it is 0.
        return "UPDATE OR ABORT `DownloadResource` SET `id` = ?,`latestOpenedOn` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadResourceLatestOpenedOn value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        stmt.bindLong(2, value.latestOpenedOn);
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
      }
    };
    this.__updateAdapterOfDownloadResourceTotalBytesAsDownloadResource = new EntityDeletionOrUpdateAdapter<DownloadResourceTotalBytes>(__db) {
      @Override
      public String createQuery() {
        // Writes totalBytes alone for the row whose id matches.
        return "UPDATE OR ABORT `DownloadResource` SET `id` = ?,`totalBytes` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadResourceTotalBytes value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        stmt.bindLong(2, value.totalBytes);
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
      }
    };
    this.__updateAdapterOfDownloadResourceStatusAsDownloadResource = new EntityDeletionOrUpdateAdapter<DownloadResourceStatus>(__db) {
      @Override
      public String createQuery() {
        // Writes status alone; both updateStatus and updateAllStatus run this SQL.
        return "UPDATE OR ABORT `DownloadResource` SET `id` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadResourceStatus value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        stmt.bindLong(2, value.status);
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
      }
    };
    this.__updateAdapterOfDownloadResourceStatusAndDurationAsDownloadResource = new EntityDeletionOrUpdateAdapter<DownloadResourceStatusAndDuration>(__db) {
      @Override
      public String createQuery() {
        // Writes status and duration in one statement, so a row never has one of them updated
        // without the other.
        return "UPDATE OR ABORT `DownloadResource` SET `id` = ?,`status` = ?,`duration` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadResourceStatusAndDuration value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        stmt.bindLong(2, value.status);
        stmt.bindLong(3, value.duration);
        if (value.id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.id);
        }
      }
    };
    this.__updateAdapterOfDownloadResourceMergedFileNameAsDownloadResource = new EntityDeletionOrUpdateAdapter<DownloadResourceMergedFileName>(__db) {
      @Override
      public String createQuery() {
        // Writes mergedFileName alone; a null value clears the column.
        return "UPDATE OR ABORT `DownloadResource` SET `id` = ?,`mergedFileName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadResourceMergedFileName value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.mergedFileName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mergedFileName);
        }
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
      }
    };
    this.__updateAdapterOfDownloadTask = new EntityDeletionOrUpdateAdapter<DownloadTask>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every DownloadTask column, with id set to itself; the row is found by the
        // Integer id bound at positions 1 and 19. A task whose id is null matches no row, so the
        // update does nothing without reporting it.
        return "UPDATE OR ABORT `DownloadTask` SET `id` = ?,`resourceId` = ?,`uri` = ?,`fileName` = ?,`mimeType` = ?,`eTag` = ?,`acceptPartial` = ?,`rangeStart` = ?,`rangeEnd` = ?,`totalBytes` = ?,`currentBytes` = ?,`speed` = ?,`progress` = ?,`retryTimes` = ?,`status` = ?,`numFailed` = ?,`downloadStartedOn` = ?,`downloadEndOn` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadTask value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.resourceId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.resourceId);
        }
        if (value.uri == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.uri);
        }
        if (value.fileName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.fileName);
        }
        if (value.mimeType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mimeType);
        }
        if (value.eTag == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.eTag);
        }
        stmt.bindLong(7, value.acceptPartial);
        stmt.bindLong(8, value.rangeStart);
        stmt.bindLong(9, value.rangeEnd);
        stmt.bindLong(10, value.totalBytes);
        stmt.bindLong(11, value.currentBytes);
        stmt.bindLong(12, value.speed);
        stmt.bindLong(13, value.progress);
        stmt.bindLong(14, value.retryTimes);
        stmt.bindLong(15, value.status);
        stmt.bindLong(16, value.numFailed);
        stmt.bindLong(17, value.downloadStartedOn);
        stmt.bindLong(18, value.downloadEndOn);
        if (value.id == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.id);
        }
      }
    };
    // Shared statements differ from the adapters above: the method that uses each one binds plain
    // arguments itself instead of taking a value object.
    this.__preparedStmtOfUpdateFileItemsNetworkType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Applies one network-type value to every resource whose status is not 200. Rows whose
        // status is NULL are skipped too, because NULL <> 200 evaluates to NULL rather than true.
        final String _query = "UPDATE DownloadResource SET allowedNetworkTypes = ? WHERE status <> 200";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTasksFileName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Renames a task's file only when both the resource id and the current file name match, so
        // tasks of the same resource that use other file names are left unchanged.
        final String _query = "UPDATE DownloadTask SET fileName = ? WHERE resourceId = ? AND fileName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTasksByResId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every task row of one resource. The DownloadResource row itself is not part of
        // this statement.
        final String _query = "DELETE FROM DownloadTask WHERE resourceId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one resource in its own transaction. If the insert throws,
   * setTransactionSuccessful is skipped and endTransaction in the finally block rolls the write
   * back, so the table never holds a half-written row from this call.
   */
  @Override
  public void save(final DownloadResource downloadResource) {
    // Room check that throws if this blocking call is made while a suspending coroutine
    // transaction is active, where blocking database calls are not allowed. Every public method
    // here starts with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadResource.insert(downloadResource);
      // Must come after the insert and before endTransaction; an exception thrown by the insert
      // skips this line, and that is what turns endTransaction into a rollback.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction. The adapter binds and runs its statement once per
   * element, and an exception on any element rolls back every element written before it. An empty
   * list commits an empty transaction.
   */
  @Override
  public void saveAll(final List<DownloadResource> downloadResources) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadResource.insert(downloadResources);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Saves header rows with the same single-transaction pattern. getWithHeadersById later reads
   * headers from this table by matching their resourceId against a resource id.
   */
  @Override
  public void saveHeaders(final List<DownloadResourceHeader> downloadResourceHeaders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadResourceHeader.insert(downloadResourceHeaders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Saves tasks in one transaction; getAllTasksByResId, deleteAllTasksByResId and
   * updateTasksFileName later find them by resourceId.
   */
  @Override
  public void saveAllTasks(final List<DownloadTask> tasks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadTask.insert(tasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the id-based DELETE once per element inside one transaction, so the batch either commits
   * whole or not at all. The statement targets DownloadResource rows only; tasks of the same
   * resources can be removed through deleteAllTasksByResId.
   */
  @Override
  public void deleteAllByIds(final List<DownloadResourceId> ids) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDownloadResourceIdAsDownloadResource.handleMultiple(ids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds the id into the shared statement, then executes it inside a transaction. A null id binds
   * NULL, and resourceId = NULL is never true, so nothing is deleted.
   */
  @Override
  public void deleteAllTasksByResId(final String id) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement, or a fresh one if the cached one is already
    // in use. It must be handed back with release, which happens in the finally block so that a
    // failed delete cannot leave the statement checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTasksByResId.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; that count is discarded here, so
      // callers cannot tell whether any task existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTasksByResId.release(_stmt);
    }
  }

  /**
   * Applies one DownloadResourceDelta. The adapter's handle returns the number of rows changed,
   * and that number is dropped here, so a delta for an id with no row completes without error and
   * without effect.
   */
  @Override
  public void updateDelta(final DownloadResourceDelta downloadResourceDelta) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDownloadResourceDeltaAsDownloadResource.handle(downloadResourceDelta);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-row update of syncToGallery; as with the other update methods, an id with no row simply
   * changes nothing.
   */
  @Override
  public void updateSyncToGalleryStatus(final DownloadResourceSyncToGalleryStatus status) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDownloadResourceSyncToGalleryStatusAsDownloadResource.handle(status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates folder and file names for many resources in one transaction. UPDATE OR ABORT makes a
   * constraint failure on any row throw, and the finally block then rolls back every row already
   * changed in this call.
   */
  @Override
  public void updateAllFolder(final List<DownloadResourceFolder> folders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDownloadResourceFolderAsDownloadResource.handleMultiple(folders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch form for latestOpenedOn; all rows commit together or none of them do.
   */
  @Override
  public void updateAllLatestOpenedOn(final List<DownloadResourceLatestOpenedOn> latestOpenedOns) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDownloadResourceLatestOpenedOnAsDownloadResource.handleMultiple(latestOpenedOns);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch form for totalBytes, with the same all-or-nothing transaction.
   */
  @Override
  public void updateAllTotalBytes(final List<DownloadResourceTotalBytes> totalBytes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDownloadResourceTotalBytesAsDownloadResource.handleMultiple(totalBytes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch status update that shares its adapter with updateStatus; the elements are applied in
   * list order within one transaction.
   */
  @Override
  public void updateAllStatus(final List<DownloadResourceStatus> statuses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDownloadResourceStatusAsDownloadResource.handleMultiple(statuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates status and duration for many rows in one transaction, using the adapter that writes
   * both columns in a single statement.
   */
  @Override
  public void updateAllStatusAndDuration(
      final List<DownloadResourceStatusAndDuration> statusAndDurations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDownloadResourceStatusAndDurationAsDownloadResource.handleMultiple(statusAndDurations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The one network-type value is bound before the transaction opens, and the single UPDATE then
   * covers every row whose status is not 200; no per-row input is taken.
   */
  @Override
  public void updateFileItemsNetworkType(final int networkType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileItemsNetworkType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, networkType);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFileItemsNetworkType.release(_stmt);
    }
  }

  /**
   * Renames the file of one resource's tasks from oldFileName to newFileName, touching only the
   * DownloadTask table.
   */
  @Override
  public void updateTasksFileName(String resourceId, String newFileName, String oldFileName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTasksFileName.acquire();
    int _argIndex = 1;
    // Bind positions follow the SQL, not the parameter list: newFileName fills the SET placeholder
    // 1, resourceId placeholder 2 and oldFileName placeholder 3. A null oldFileName makes fileName
    // = NULL never true, so nothing is renamed.
    if (newFileName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newFileName);
    }
    _argIndex = 2;
    if (resourceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, resourceId);
    }
    _argIndex = 3;
    if (oldFileName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldFileName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTasksFileName.release(_stmt);
    }
  }

  /**
   * Updates mergedFileName of a single resource in its own transaction. The DownloadTask file
   * names are separate columns that updateTasksFileName changes.
   */
  @Override
  public void updateMergedFileName(final DownloadResourceMergedFileName mergedFileName) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDownloadResourceMergedFileNameAsDownloadResource.handle(mergedFileName);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-row form of the status update; it shares its adapter and SQL with updateAllStatus.
   */
  @Override
  public void updateStatus(final DownloadResourceStatus status) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDownloadResourceStatusAsDownloadResource.handle(status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites one task row, found by its id, in a transaction; a task with no matching row leaves
   * the table unchanged.
   */
  @Override
  public void updateTask(final DownloadTask task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDownloadTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads every resource into memory at once, with no filter and no ORDER BY, so the list follows
   * whatever order SQLite returns.
   */
  @Override
  public List<DownloadResource> getAll() {
    final String _sql = "SELECT * FROM DownloadResource";
    // Takes a pooled query object declared with zero arguments. It must go back to the pool
    // through release, which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without a transaction. The false flag tells Room not to copy the cursor, since it is
    // read in one forward pass.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter; a missing column throws here instead of yielding wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFileExt = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExt");
      final int _cursorIndexOfMergedFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "mergedFileName");
      final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger");
      final int _cursorIndexOfReferer = CursorUtil.getColumnIndexOrThrow(_cursor, "referer");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
      final int _cursorIndexOfAllowedNetworkTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedNetworkTypes");
      final int _cursorIndexOfLatestOpenedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "latestOpenedOn");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfHotSharePath = CursorUtil.getColumnIndexOrThrow(_cursor, "hotSharePath");
      final int _cursorIndexOfParentalGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "parentalGuide");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfSyncToGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "syncToGallery");
      final int _cursorIndexOfWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "workerId");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfETag = CursorUtil.getColumnIndexOrThrow(_cursor, "eTag");
      final int _cursorIndexOfAcceptPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptPartial");
      final int _cursorIndexOfRangeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeStart");
      final int _cursorIndexOfRangeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeEnd");
      final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
      final int _cursorIndexOfCurrentBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBytes");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfRetryTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "retryTimes");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfNumFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "numFailed");
      final int _cursorIndexOfDownloadStartedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStartedOn");
      final int _cursorIndexOfDownloadEndOn = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadEndOn");
      final int _cursorIndexOfPosterSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "posterSrc");
      final int _cursorIndexOfPosterWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "posterWidth");
      final int _cursorIndexOfPosterHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "posterHeight");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfAuthorAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "authorAvatar");
      // getCount sizes the list ahead of time, which makes the cursor count all rows before the
      // loop starts reading them.
      final List<DownloadResource> _result = new ArrayList<DownloadResource>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DownloadResource _item;
        final DownloadResource.Poster _tmpPoster;
        // A poster is rebuilt only if at least one of its three columns is non-NULL. When all
        // three are NULL the poster is null, which is the mirror of how bind stores a null poster.
        if (!(_cursor.isNull(_cursorIndexOfPosterSrc) && _cursor.isNull(_cursorIndexOfPosterWidth) && _cursor.isNull(_cursorIndexOfPosterHeight))) {
          _tmpPoster = new DownloadResource.Poster();
          if (_cursor.isNull(_cursorIndexOfPosterSrc)) {
            _tmpPoster.src = null;
          } else {
            _tmpPoster.src = _cursor.getString(_cursorIndexOfPosterSrc);
          }
          _tmpPoster.width = _cursor.getInt(_cursorIndexOfPosterWidth);
          _tmpPoster.height = _cursor.getInt(_cursorIndexOfPosterHeight);
        } else {
          _tmpPoster = null;
        }
        final DownloadResource.Author _tmpAuthor;
        // The author follows the same rule: an Author object exists only when at least one of id,
        // name or avatar is non-NULL.
        if (!(_cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfAuthorAvatar))) {
          _tmpAuthor = new DownloadResource.Author();
          if (_cursor.isNull(_cursorIndexOfAuthorId)) {
            _tmpAuthor.id = null;
          } else {
            _tmpAuthor.id = _cursor.getString(_cursorIndexOfAuthorId);
          }
          if (_cursor.isNull(_cursorIndexOfAuthorName)) {
            _tmpAuthor.name = null;
          } else {
            _tmpAuthor.name = _cursor.getString(_cursorIndexOfAuthorName);
          }
          if (_cursor.isNull(_cursorIndexOfAuthorAvatar)) {
            _tmpAuthor.avatar = null;
          } else {
            _tmpAuthor.avatar = _cursor.getString(_cursorIndexOfAuthorAvatar);
          }
        } else {
          _tmpAuthor = null;
        }
        // Top-level fields are copied after the embedded objects are built. Each String column is
        // null-checked, while int and long columns are read directly.
        _item = new DownloadResource();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfFileExt)) {
          _item.fileExt = null;
        } else {
          _item.fileExt = _cursor.getString(_cursorIndexOfFileExt);
        }
        if (_cursor.isNull(_cursorIndexOfMergedFileName)) {
          _item.mergedFileName = null;
        } else {
          _item.mergedFileName = _cursor.getString(_cursorIndexOfMergedFileName);
        }
        if (_cursor.isNull(_cursorIndexOfTrigger)) {
          _item.trigger = null;
        } else {
          _item.trigger = _cursor.getString(_cursorIndexOfTrigger);
        }
        if (_cursor.isNull(_cursorIndexOfReferer)) {
          _item.referer = null;
        } else {
          _item.referer = _cursor.getString(_cursorIndexOfReferer);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _item.remark = null;
        } else {
          _item.remark = _cursor.getString(_cursorIndexOfRemark);
        }
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _item.tags = null;
        } else {
          _item.tags = _cursor.getString(_cursorIndexOfTags);
        }
        // duration is stored through bindLong but read back with getInt, so the field stays an
        // int.
        _item.duration = _cursor.getInt(_cursorIndexOfDuration);
        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
          _item.userAgent = null;
        } else {
          _item.userAgent = _cursor.getString(_cursorIndexOfUserAgent);
        }
        _item.allowedNetworkTypes = _cursor.getInt(_cursorIndexOfAllowedNetworkTypes);
        // Timestamp-like columns such as latestOpenedOn and createdOn are read with getLong,
        // matching the bindLong used when writing them.
        _item.latestOpenedOn = _cursor.getLong(_cursorIndexOfLatestOpenedOn);
        if (_cursor.isNull(_cursorIndexOfFolder)) {
          _item.folder = null;
        } else {
          _item.folder = _cursor.getString(_cursorIndexOfFolder);
        }
        if (_cursor.isNull(_cursorIndexOfHotSharePath)) {
          _item.hotSharePath = null;
        } else {
          _item.hotSharePath = _cursor.getString(_cursorIndexOfHotSharePath);
        }
        _item.parentalGuide = _cursor.getInt(_cursorIndexOfParentalGuide);
        _item.createdOn = _cursor.getLong(_cursorIndexOfCreatedOn);
        _item.syncToGallery = _cursor.getInt(_cursorIndexOfSyncToGallery);
        if (_cursor.isNull(_cursorIndexOfWorkerId)) {
          _item.workerId = null;
        } else {
          _item.workerId = _cursor.getString(_cursorIndexOfWorkerId);
        }
        _item.width = _cursor.getInt(_cursorIndexOfWidth);
        _item.height = _cursor.getInt(_cursorIndexOfHeight);
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _item.uri = null;
        } else {
          _item.uri = _cursor.getString(_cursorIndexOfUri);
        }
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _item.fileName = null;
        } else {
          _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _item.mimeType = null;
        } else {
          _item.mimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        if (_cursor.isNull(_cursorIndexOfETag)) {
          _item.eTag = null;
        } else {
          _item.eTag = _cursor.getString(_cursorIndexOfETag);
        }
        _item.acceptPartial = _cursor.getInt(_cursorIndexOfAcceptPartial);
        _item.rangeStart = _cursor.getLong(_cursorIndexOfRangeStart);
        _item.rangeEnd = _cursor.getLong(_cursorIndexOfRangeEnd);
        _item.totalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
        _item.currentBytes = _cursor.getLong(_cursorIndexOfCurrentBytes);
        _item.speed = _cursor.getLong(_cursorIndexOfSpeed);
        _item.progress = _cursor.getInt(_cursorIndexOfProgress);
        _item.retryTimes = _cursor.getInt(_cursorIndexOfRetryTimes);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.numFailed = _cursor.getInt(_cursorIndexOfNumFailed);
        _item.downloadStartedOn = _cursor.getLong(_cursorIndexOfDownloadStartedOn);
        _item.downloadEndOn = _cursor.getLong(_cursorIndexOfDownloadEndOn);
        // The embedded objects, built before the plain fields, are attached last, so a null poster
        // or author stays null on the result.
        _item.poster = _tmpPoster;
        _item.author = _tmpAuthor;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns resources whose status is in the given list, built with one placeholder per element.
   * An empty list yields IN (), which SQLite accepts and which matches no row, so the result is
   * empty; null elements bind NULL and match nothing.
   */
  @Override
  public List<DownloadResource> loadAllFilesByStatus(final List<Integer> statuses) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM DownloadResource WHERE status IN (");
    final int _inputSize = statuses.size();
    // Appends comma-separated question marks. For statuses [1, 3] the SQL becomes SELECT * FROM
    // DownloadResource WHERE status IN (?,?), and the query is acquired with 2 arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each status is bound in list order starting at index 1, matching the placeholders. The
    // list's size is the number of bind parameters, so it has to stay within SQLite's limit on
    // parameters per statement.
    for (Integer _item : statuses) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The query text and its bindings are complete before this check and the cursor request, so
    // the statement is not changed after it runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFileExt = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExt");
      final int _cursorIndexOfMergedFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "mergedFileName");
      final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger");
      final int _cursorIndexOfReferer = CursorUtil.getColumnIndexOrThrow(_cursor, "referer");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
      final int _cursorIndexOfAllowedNetworkTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedNetworkTypes");
      final int _cursorIndexOfLatestOpenedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "latestOpenedOn");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfHotSharePath = CursorUtil.getColumnIndexOrThrow(_cursor, "hotSharePath");
      final int _cursorIndexOfParentalGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "parentalGuide");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfSyncToGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "syncToGallery");
      final int _cursorIndexOfWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "workerId");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfETag = CursorUtil.getColumnIndexOrThrow(_cursor, "eTag");
      final int _cursorIndexOfAcceptPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptPartial");
      final int _cursorIndexOfRangeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeStart");
      final int _cursorIndexOfRangeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeEnd");
      final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
      final int _cursorIndexOfCurrentBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBytes");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfRetryTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "retryTimes");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfNumFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "numFailed");
      final int _cursorIndexOfDownloadStartedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStartedOn");
      final int _cursorIndexOfDownloadEndOn = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadEndOn");
      final int _cursorIndexOfPosterSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "posterSrc");
      final int _cursorIndexOfPosterWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "posterWidth");
      final int _cursorIndexOfPosterHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "posterHeight");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfAuthorAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "authorAvatar");
      final List<DownloadResource> _result = new ArrayList<DownloadResource>(_cursor.getCount());
      // Row mapping is the same as in getAll; only the WHERE clause and the bound statuses differ.
      while (_cursor.moveToNext()) {
        final DownloadResource _item_1;
        final DownloadResource.Poster _tmpPoster;
        if (!(_cursor.isNull(_cursorIndexOfPosterSrc) && _cursor.isNull(_cursorIndexOfPosterWidth) && _cursor.isNull(_cursorIndexOfPosterHeight))) {
          _tmpPoster = new DownloadResource.Poster();
          if (_cursor.isNull(_cursorIndexOfPosterSrc)) {
            _tmpPoster.src = null;
          } else {
            _tmpPoster.src = _cursor.getString(_cursorIndexOfPosterSrc);
          }
          _tmpPoster.width = _cursor.getInt(_cursorIndexOfPosterWidth);
          _tmpPoster.height = _cursor.getInt(_cursorIndexOfPosterHeight);
        } else {
          _tmpPoster = null;
        }
        final DownloadResource.Author _tmpAuthor;
        if (!(_cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfAuthorAvatar))) {
          _tmpAuthor = new DownloadResource.Author();
          if (_cursor.isNull(_cursorIndexOfAuthorId)) {
            _tmpAuthor.id = null;
          } else {
            _tmpAuthor.id = _cursor.getString(_cursorIndexOfAuthorId);
          }
          if (_cursor.isNull(_cursorIndexOfAuthorName)) {
            _tmpAuthor.name = null;
          } else {
            _tmpAuthor.name = _cursor.getString(_cursorIndexOfAuthorName);
          }
          if (_cursor.isNull(_cursorIndexOfAuthorAvatar)) {
            _tmpAuthor.avatar = null;
          } else {
            _tmpAuthor.avatar = _cursor.getString(_cursorIndexOfAuthorAvatar);
          }
        } else {
          _tmpAuthor = null;
        }
        _item_1 = new DownloadResource();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item_1.id = null;
        } else {
          _item_1.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item_1.type = null;
        } else {
          _item_1.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfFileExt)) {
          _item_1.fileExt = null;
        } else {
          _item_1.fileExt = _cursor.getString(_cursorIndexOfFileExt);
        }
        if (_cursor.isNull(_cursorIndexOfMergedFileName)) {
          _item_1.mergedFileName = null;
        } else {
          _item_1.mergedFileName = _cursor.getString(_cursorIndexOfMergedFileName);
        }
        if (_cursor.isNull(_cursorIndexOfTrigger)) {
          _item_1.trigger = null;
        } else {
          _item_1.trigger = _cursor.getString(_cursorIndexOfTrigger);
        }
        if (_cursor.isNull(_cursorIndexOfReferer)) {
          _item_1.referer = null;
        } else {
          _item_1.referer = _cursor.getString(_cursorIndexOfReferer);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item_1.title = null;
        } else {
          _item_1.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _item_1.remark = null;
        } else {
          _item_1.remark = _cursor.getString(_cursorIndexOfRemark);
        }
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _item_1.tags = null;
        } else {
          _item_1.tags = _cursor.getString(_cursorIndexOfTags);
        }
        _item_1.duration = _cursor.getInt(_cursorIndexOfDuration);
        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
          _item_1.userAgent = null;
        } else {
          _item_1.userAgent = _cursor.getString(_cursorIndexOfUserAgent);
        }
        _item_1.allowedNetworkTypes = _cursor.getInt(_cursorIndexOfAllowedNetworkTypes);
        _item_1.latestOpenedOn = _cursor.getLong(_cursorIndexOfLatestOpenedOn);
        if (_cursor.isNull(_cursorIndexOfFolder)) {
          _item_1.folder = null;
        } else {
          _item_1.folder = _cursor.getString(_cursorIndexOfFolder);
        }
        if (_cursor.isNull(_cursorIndexOfHotSharePath)) {
          _item_1.hotSharePath = null;
        } else {
          _item_1.hotSharePath = _cursor.getString(_cursorIndexOfHotSharePath);
        }
        _item_1.parentalGuide = _cursor.getInt(_cursorIndexOfParentalGuide);
        _item_1.createdOn = _cursor.getLong(_cursorIndexOfCreatedOn);
        _item_1.syncToGallery = _cursor.getInt(_cursorIndexOfSyncToGallery);
        if (_cursor.isNull(_cursorIndexOfWorkerId)) {
          _item_1.workerId = null;
        } else {
          _item_1.workerId = _cursor.getString(_cursorIndexOfWorkerId);
        }
        _item_1.width = _cursor.getInt(_cursorIndexOfWidth);
        _item_1.height = _cursor.getInt(_cursorIndexOfHeight);
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _item_1.uri = null;
        } else {
          _item_1.uri = _cursor.getString(_cursorIndexOfUri);
        }
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _item_1.fileName = null;
        } else {
          _item_1.fileName = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _item_1.mimeType = null;
        } else {
          _item_1.mimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        if (_cursor.isNull(_cursorIndexOfETag)) {
          _item_1.eTag = null;
        } else {
          _item_1.eTag = _cursor.getString(_cursorIndexOfETag);
        }
        _item_1.acceptPartial = _cursor.getInt(_cursorIndexOfAcceptPartial);
        _item_1.rangeStart = _cursor.getLong(_cursorIndexOfRangeStart);
        _item_1.rangeEnd = _cursor.getLong(_cursorIndexOfRangeEnd);
        _item_1.totalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
        _item_1.currentBytes = _cursor.getLong(_cursorIndexOfCurrentBytes);
        _item_1.speed = _cursor.getLong(_cursorIndexOfSpeed);
        _item_1.progress = _cursor.getInt(_cursorIndexOfProgress);
        _item_1.retryTimes = _cursor.getInt(_cursorIndexOfRetryTimes);
        _item_1.status = _cursor.getInt(_cursorIndexOfStatus);
        _item_1.numFailed = _cursor.getInt(_cursorIndexOfNumFailed);
        _item_1.downloadStartedOn = _cursor.getLong(_cursorIndexOfDownloadStartedOn);
        _item_1.downloadEndOn = _cursor.getLong(_cursorIndexOfDownloadEndOn);
        _item_1.poster = _tmpPoster;
        _item_1.author = _tmpAuthor;
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the resource with this id, or null when no row matches. A null id binds NULL, and id =
   * NULL matches nothing, so that case also returns null.
   */
  @Override
  public DownloadResource getById(final String id) {
    final String _sql = "SELECT * FROM DownloadResource WHERE id = ?";
    // Declared with one argument, matching the single placeholder for id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFileExt = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExt");
      final int _cursorIndexOfMergedFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "mergedFileName");
      final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger");
      final int _cursorIndexOfReferer = CursorUtil.getColumnIndexOrThrow(_cursor, "referer");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
      final int _cursorIndexOfAllowedNetworkTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedNetworkTypes");
      final int _cursorIndexOfLatestOpenedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "latestOpenedOn");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfHotSharePath = CursorUtil.getColumnIndexOrThrow(_cursor, "hotSharePath");
      final int _cursorIndexOfParentalGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "parentalGuide");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfSyncToGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "syncToGallery");
      final int _cursorIndexOfWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "workerId");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfETag = CursorUtil.getColumnIndexOrThrow(_cursor, "eTag");
      final int _cursorIndexOfAcceptPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptPartial");
      final int _cursorIndexOfRangeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeStart");
      final int _cursorIndexOfRangeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeEnd");
      final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
      final int _cursorIndexOfCurrentBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBytes");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfRetryTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "retryTimes");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfNumFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "numFailed");
      final int _cursorIndexOfDownloadStartedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStartedOn");
      final int _cursorIndexOfDownloadEndOn = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadEndOn");
      final int _cursorIndexOfPosterSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "posterSrc");
      final int _cursorIndexOfPosterWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "posterWidth");
      final int _cursorIndexOfPosterHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "posterHeight");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfAuthorAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "authorAvatar");
      final DownloadResource _result;
      // Only the first row is read; any further rows the query returns are ignored.
      if (_cursor.moveToFirst()) {
        final DownloadResource.Poster _tmpPoster;
        if (!(_cursor.isNull(_cursorIndexOfPosterSrc) && _cursor.isNull(_cursorIndexOfPosterWidth) && _cursor.isNull(_cursorIndexOfPosterHeight))) {
          _tmpPoster = new DownloadResource.Poster();
          if (_cursor.isNull(_cursorIndexOfPosterSrc)) {
            _tmpPoster.src = null;
          } else {
            _tmpPoster.src = _cursor.getString(_cursorIndexOfPosterSrc);
          }
          _tmpPoster.width = _cursor.getInt(_cursorIndexOfPosterWidth);
          _tmpPoster.height = _cursor.getInt(_cursorIndexOfPosterHeight);
        } else {
          _tmpPoster = null;
        }
        final DownloadResource.Author _tmpAuthor;
        if (!(_cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfAuthorAvatar))) {
          _tmpAuthor = new DownloadResource.Author();
          if (_cursor.isNull(_cursorIndexOfAuthorId)) {
            _tmpAuthor.id = null;
          } else {
            _tmpAuthor.id = _cursor.getString(_cursorIndexOfAuthorId);
          }
          if (_cursor.isNull(_cursorIndexOfAuthorName)) {
            _tmpAuthor.name = null;
          } else {
            _tmpAuthor.name = _cursor.getString(_cursorIndexOfAuthorName);
          }
          if (_cursor.isNull(_cursorIndexOfAuthorAvatar)) {
            _tmpAuthor.avatar = null;
          } else {
            _tmpAuthor.avatar = _cursor.getString(_cursorIndexOfAuthorAvatar);
          }
        } else {
          _tmpAuthor = null;
        }
        // The fields are filled the same way as in getAll, just into a single result instead of a
        // list.
        _result = new DownloadResource();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfFileExt)) {
          _result.fileExt = null;
        } else {
          _result.fileExt = _cursor.getString(_cursorIndexOfFileExt);
        }
        if (_cursor.isNull(_cursorIndexOfMergedFileName)) {
          _result.mergedFileName = null;
        } else {
          _result.mergedFileName = _cursor.getString(_cursorIndexOfMergedFileName);
        }
        if (_cursor.isNull(_cursorIndexOfTrigger)) {
          _result.trigger = null;
        } else {
          _result.trigger = _cursor.getString(_cursorIndexOfTrigger);
        }
        if (_cursor.isNull(_cursorIndexOfReferer)) {
          _result.referer = null;
        } else {
          _result.referer = _cursor.getString(_cursorIndexOfReferer);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _result.remark = null;
        } else {
          _result.remark = _cursor.getString(_cursorIndexOfRemark);
        }
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _result.tags = null;
        } else {
          _result.tags = _cursor.getString(_cursorIndexOfTags);
        }
        _result.duration = _cursor.getInt(_cursorIndexOfDuration);
        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
          _result.userAgent = null;
        } else {
          _result.userAgent = _cursor.getString(_cursorIndexOfUserAgent);
        }
        _result.allowedNetworkTypes = _cursor.getInt(_cursorIndexOfAllowedNetworkTypes);
        _result.latestOpenedOn = _cursor.getLong(_cursorIndexOfLatestOpenedOn);
        if (_cursor.isNull(_cursorIndexOfFolder)) {
          _result.folder = null;
        } else {
          _result.folder = _cursor.getString(_cursorIndexOfFolder);
        }
        if (_cursor.isNull(_cursorIndexOfHotSharePath)) {
          _result.hotSharePath = null;
        } else {
          _result.hotSharePath = _cursor.getString(_cursorIndexOfHotSharePath);
        }
        _result.parentalGuide = _cursor.getInt(_cursorIndexOfParentalGuide);
        _result.createdOn = _cursor.getLong(_cursorIndexOfCreatedOn);
        _result.syncToGallery = _cursor.getInt(_cursorIndexOfSyncToGallery);
        if (_cursor.isNull(_cursorIndexOfWorkerId)) {
          _result.workerId = null;
        } else {
          _result.workerId = _cursor.getString(_cursorIndexOfWorkerId);
        }
        _result.width = _cursor.getInt(_cursorIndexOfWidth);
        _result.height = _cursor.getInt(_cursorIndexOfHeight);
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _result.uri = null;
        } else {
          _result.uri = _cursor.getString(_cursorIndexOfUri);
        }
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _result.fileName = null;
        } else {
          _result.fileName = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _result.mimeType = null;
        } else {
          _result.mimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        if (_cursor.isNull(_cursorIndexOfETag)) {
          _result.eTag = null;
        } else {
          _result.eTag = _cursor.getString(_cursorIndexOfETag);
        }
        _result.acceptPartial = _cursor.getInt(_cursorIndexOfAcceptPartial);
        _result.rangeStart = _cursor.getLong(_cursorIndexOfRangeStart);
        _result.rangeEnd = _cursor.getLong(_cursorIndexOfRangeEnd);
        _result.totalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
        _result.currentBytes = _cursor.getLong(_cursorIndexOfCurrentBytes);
        _result.speed = _cursor.getLong(_cursorIndexOfSpeed);
        _result.progress = _cursor.getInt(_cursorIndexOfProgress);
        _result.retryTimes = _cursor.getInt(_cursorIndexOfRetryTimes);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.numFailed = _cursor.getInt(_cursorIndexOfNumFailed);
        _result.downloadStartedOn = _cursor.getLong(_cursorIndexOfDownloadStartedOn);
        _result.downloadEndOn = _cursor.getLong(_cursorIndexOfDownloadEndOn);
        _result.poster = _tmpPoster;
        _result.author = _tmpAuthor;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads one resource plus its header rows using two queries: first the resource row, then every
   * DownloadResourceHeader row whose resourceId equals that id. Both queries run in one
   * transaction, so they see the same database state. Returns null when no resource matches.
   */
  @Override
  public DownloadResourceWithHeaders getWithHeadersById(final String id) {
    final String _sql = "SELECT * FROM DownloadResource WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction spans the resource query and the header query; without it a write landing
    // between the two could pair the resource with headers from a different moment.
    __db.beginTransaction();
    try {
      // The true flag lets Room copy the result into memory if needed, because this cursor is
      // walked twice: once to gather keys, then again to build the result.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfFileExt = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExt");
        final int _cursorIndexOfMergedFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "mergedFileName");
        final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger");
        final int _cursorIndexOfReferer = CursorUtil.getColumnIndexOrThrow(_cursor, "referer");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
        final int _cursorIndexOfAllowedNetworkTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedNetworkTypes");
        final int _cursorIndexOfLatestOpenedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "latestOpenedOn");
        final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
        final int _cursorIndexOfHotSharePath = CursorUtil.getColumnIndexOrThrow(_cursor, "hotSharePath");
        final int _cursorIndexOfParentalGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "parentalGuide");
        final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
        final int _cursorIndexOfSyncToGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "syncToGallery");
        final int _cursorIndexOfWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "workerId");
        final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
        final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
        final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
        final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
        final int _cursorIndexOfETag = CursorUtil.getColumnIndexOrThrow(_cursor, "eTag");
        final int _cursorIndexOfAcceptPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptPartial");
        final int _cursorIndexOfRangeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeStart");
        final int _cursorIndexOfRangeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeEnd");
        final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
        final int _cursorIndexOfCurrentBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBytes");
        final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
        final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
        final int _cursorIndexOfRetryTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "retryTimes");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfNumFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "numFailed");
        final int _cursorIndexOfDownloadStartedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStartedOn");
        final int _cursorIndexOfDownloadEndOn = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadEndOn");
        final int _cursorIndexOfPosterSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "posterSrc");
        final int _cursorIndexOfPosterWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "posterWidth");
        final int _cursorIndexOfPosterHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "posterHeight");
        final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
        final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
        final int _cursorIndexOfAuthorAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "authorAvatar");
        // Maps each resource id to the list that will collect its headers. The lists are created
        // empty here and filled by the relationship fetch below.
        final ArrayMap<String, ArrayList<DownloadResourceHeader>> _collectionHeaders = new ArrayMap<String, ArrayList<DownloadResourceHeader>>();
        while (_cursor.moveToNext()) {
          // A NULL id gets no map entry, so a resource without an id ends up with an empty header
          // list.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
            // Looking up before creating keeps one list per distinct id, so a repeated id shares a
            // single list instead of replacing it.
            ArrayList<DownloadResourceHeader> _tmpHeadersCollection = _collectionHeaders.get(_tmpKey);
            if (_tmpHeadersCollection == null) {
              _tmpHeadersCollection = new ArrayList<DownloadResourceHeader>();
              _collectionHeaders.put(_tmpKey, _tmpHeadersCollection);
            }
          }
        }
        // Resets the cursor after the key-gathering pass left it at the end, so the building step
        // below can read the row again.
        _cursor.moveToPosition(-1);
        // Fills the lists in _collectionHeaders in place. It returns nothing, so the headers are
        // reached only through the map entries created above.
        __fetchRelationshipDownloadResourceHeaderAscomNorlatiaAppVideofetchRndownloaderDataVoDownloadResourceHeader(_collectionHeaders);
        final DownloadResourceWithHeaders _result_1;
        if (_cursor.moveToFirst()) {
          final List<DownloadResourceHeader> _tmpHeadersCollection_1;
          final DownloadResource _tmpResource;
          // The resource is null only if every one of the 43 columns is NULL. Because a row that
          // reaches this point matched id = ?, its id column is non-NULL, so this check yields a
          // resource whenever a row was found.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfFileExt) && _cursor.isNull(_cursorIndexOfMergedFileName) && _cursor.isNull(_cursorIndexOfTrigger) && _cursor.isNull(_cursorIndexOfReferer) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfRemark) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAllowedNetworkTypes) && _cursor.isNull(_cursorIndexOfLatestOpenedOn) && _cursor.isNull(_cursorIndexOfFolder) && _cursor.isNull(_cursorIndexOfHotSharePath) && _cursor.isNull(_cursorIndexOfParentalGuide) && _cursor.isNull(_cursorIndexOfCreatedOn) && _cursor.isNull(_cursorIndexOfSyncToGallery) && _cursor.isNull(_cursorIndexOfWorkerId) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfFileName) && _cursor.isNull(_cursorIndexOfMimeType) && _cursor.isNull(_cursorIndexOfETag) && _cursor.isNull(_cursorIndexOfAcceptPartial) && _cursor.isNull(_cursorIndexOfRangeStart) && _cursor.isNull(_cursorIndexOfRangeEnd) && _cursor.isNull(_cursorIndexOfTotalBytes) && _cursor.isNull(_cursorIndexOfCurrentBytes) && _cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfRetryTimes) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfNumFailed) && _cursor.isNull(_cursorIndexOfDownloadStartedOn) && _cursor.isNull(_cursorIndexOfDownloadEndOn) && _cursor.isNull(_cursorIndexOfPosterSrc) && _cursor.isNull(_cursorIndexOfPosterWidth) && _cursor.isNull(_cursorIndexOfPosterHeight) && _cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfAuthorAvatar))) {
            final DownloadResource.Poster _tmpPoster;
            // Inside the resource, the poster and author keep their own all-NULL rules, exactly as
            // in getAll.
            if (!(_cursor.isNull(_cursorIndexOfPosterSrc) && _cursor.isNull(_cursorIndexOfPosterWidth) && _cursor.isNull(_cursorIndexOfPosterHeight))) {
              _tmpPoster = new DownloadResource.Poster();
              if (_cursor.isNull(_cursorIndexOfPosterSrc)) {
                _tmpPoster.src = null;
              } else {
                _tmpPoster.src = _cursor.getString(_cursorIndexOfPosterSrc);
              }
              _tmpPoster.width = _cursor.getInt(_cursorIndexOfPosterWidth);
              _tmpPoster.height = _cursor.getInt(_cursorIndexOfPosterHeight);
            } else {
              _tmpPoster = null;
            }
            final DownloadResource.Author _tmpAuthor;
            if (!(_cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfAuthorAvatar))) {
              _tmpAuthor = new DownloadResource.Author();
              if (_cursor.isNull(_cursorIndexOfAuthorId)) {
                _tmpAuthor.id = null;
              } else {
                _tmpAuthor.id = _cursor.getString(_cursorIndexOfAuthorId);
              }
              if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                _tmpAuthor.name = null;
              } else {
                _tmpAuthor.name = _cursor.getString(_cursorIndexOfAuthorName);
              }
              if (_cursor.isNull(_cursorIndexOfAuthorAvatar)) {
                _tmpAuthor.avatar = null;
              } else {
                _tmpAuthor.avatar = _cursor.getString(_cursorIndexOfAuthorAvatar);
              }
            } else {
              _tmpAuthor = null;
            }
            _tmpResource = new DownloadResource();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpResource.id = null;
            } else {
              _tmpResource.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpResource.type = null;
            } else {
              _tmpResource.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfFileExt)) {
              _tmpResource.fileExt = null;
            } else {
              _tmpResource.fileExt = _cursor.getString(_cursorIndexOfFileExt);
            }
            if (_cursor.isNull(_cursorIndexOfMergedFileName)) {
              _tmpResource.mergedFileName = null;
            } else {
              _tmpResource.mergedFileName = _cursor.getString(_cursorIndexOfMergedFileName);
            }
            if (_cursor.isNull(_cursorIndexOfTrigger)) {
              _tmpResource.trigger = null;
            } else {
              _tmpResource.trigger = _cursor.getString(_cursorIndexOfTrigger);
            }
            if (_cursor.isNull(_cursorIndexOfReferer)) {
              _tmpResource.referer = null;
            } else {
              _tmpResource.referer = _cursor.getString(_cursorIndexOfReferer);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpResource.title = null;
            } else {
              _tmpResource.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpResource.remark = null;
            } else {
              _tmpResource.remark = _cursor.getString(_cursorIndexOfRemark);
            }
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpResource.tags = null;
            } else {
              _tmpResource.tags = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpResource.duration = _cursor.getInt(_cursorIndexOfDuration);
            if (_cursor.isNull(_cursorIndexOfUserAgent)) {
              _tmpResource.userAgent = null;
            } else {
              _tmpResource.userAgent = _cursor.getString(_cursorIndexOfUserAgent);
            }
            _tmpResource.allowedNetworkTypes = _cursor.getInt(_cursorIndexOfAllowedNetworkTypes);
            _tmpResource.latestOpenedOn = _cursor.getLong(_cursorIndexOfLatestOpenedOn);
            if (_cursor.isNull(_cursorIndexOfFolder)) {
              _tmpResource.folder = null;
            } else {
              _tmpResource.folder = _cursor.getString(_cursorIndexOfFolder);
            }
            if (_cursor.isNull(_cursorIndexOfHotSharePath)) {
              _tmpResource.hotSharePath = null;
            } else {
              _tmpResource.hotSharePath = _cursor.getString(_cursorIndexOfHotSharePath);
            }
            _tmpResource.parentalGuide = _cursor.getInt(_cursorIndexOfParentalGuide);
            _tmpResource.createdOn = _cursor.getLong(_cursorIndexOfCreatedOn);
            _tmpResource.syncToGallery = _cursor.getInt(_cursorIndexOfSyncToGallery);
            if (_cursor.isNull(_cursorIndexOfWorkerId)) {
              _tmpResource.workerId = null;
            } else {
              _tmpResource.workerId = _cursor.getString(_cursorIndexOfWorkerId);
            }
            _tmpResource.width = _cursor.getInt(_cursorIndexOfWidth);
            _tmpResource.height = _cursor.getInt(_cursorIndexOfHeight);
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpResource.uri = null;
            } else {
              _tmpResource.uri = _cursor.getString(_cursorIndexOfUri);
            }
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpResource.fileName = null;
            } else {
              _tmpResource.fileName = _cursor.getString(_cursorIndexOfFileName);
            }
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpResource.mimeType = null;
            } else {
              _tmpResource.mimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            if (_cursor.isNull(_cursorIndexOfETag)) {
              _tmpResource.eTag = null;
            } else {
              _tmpResource.eTag = _cursor.getString(_cursorIndexOfETag);
            }
            _tmpResource.acceptPartial = _cursor.getInt(_cursorIndexOfAcceptPartial);
            _tmpResource.rangeStart = _cursor.getLong(_cursorIndexOfRangeStart);
            _tmpResource.rangeEnd = _cursor.getLong(_cursorIndexOfRangeEnd);
            _tmpResource.totalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
            _tmpResource.currentBytes = _cursor.getLong(_cursorIndexOfCurrentBytes);
            _tmpResource.speed = _cursor.getLong(_cursorIndexOfSpeed);
            _tmpResource.progress = _cursor.getInt(_cursorIndexOfProgress);
            _tmpResource.retryTimes = _cursor.getInt(_cursorIndexOfRetryTimes);
            _tmpResource.status = _cursor.getInt(_cursorIndexOfStatus);
            _tmpResource.numFailed = _cursor.getInt(_cursorIndexOfNumFailed);
            _tmpResource.downloadStartedOn = _cursor.getLong(_cursorIndexOfDownloadStartedOn);
            _tmpResource.downloadEndOn = _cursor.getLong(_cursorIndexOfDownloadEndOn);
            _tmpResource.poster = _tmpPoster;
            _tmpResource.author = _tmpAuthor;
          } else {
            _tmpResource = null;
          }
          // Looks up the header list by the row's id. The first pass inserted the same key, so the
          // lookup finds the list the relationship fetch filled.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            _tmpHeadersCollection_1 = _collectionHeaders.get(_tmpKey_1);
          } else {
            _tmpHeadersCollection_1 = null;
          }
          // Falls back to a new empty list when the id is NULL, so headers is never null on a
          // returned result.
          final List<DownloadResourceHeader> _tmpHeaders = _tmpHeadersCollection_1 == null ? new ArrayList<DownloadResourceHeader>() : _tmpHeadersCollection_1;
          // The result pairs the mapped resource with its headers; a resource with no stored
          // headers carries an empty list, not null.
          _result_1 = new DownloadResourceWithHeaders();
          _result_1.resource = _tmpResource;
          _result_1.headers = _tmpHeaders;
        } else {
          _result_1 = null;
        }
        // Marked successful only after the result is fully built. The method only reads, so this
        // simply lets endTransaction commit instead of rolling back.
        __db.setTransactionSuccessful();
        return _result_1;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // The outer finally ends the transaction after the inner finally has already closed the
      // cursor and released the query.
      __db.endTransaction();
    }
  }

  /**
   * Returns all tasks whose resourceId equals id, in SQLite's order. An id with no tasks, or a
   * null id, gives an empty list, never null.
   */
  @Override
  public List<DownloadTask> getAllTasksByResId(final String id) {
    final String _sql = "SELECT * FROM DownloadTask WHERE resourceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfETag = CursorUtil.getColumnIndexOrThrow(_cursor, "eTag");
      final int _cursorIndexOfAcceptPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptPartial");
      final int _cursorIndexOfRangeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeStart");
      final int _cursorIndexOfRangeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeEnd");
      final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
      final int _cursorIndexOfCurrentBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBytes");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfRetryTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "retryTimes");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfNumFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "numFailed");
      final int _cursorIndexOfDownloadStartedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStartedOn");
      final int _cursorIndexOfDownloadEndOn = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadEndOn");
      // Sized from getCount like the resource lists; the task mapping reads only the 18
      // DownloadTask columns.
      final List<DownloadTask> _result = new ArrayList<DownloadTask>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DownloadTask _item;
        _item = new DownloadTask();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          // The id column is read with getInt into the Integer field, and the field is set to null
          // only when the column is NULL.
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _item.resourceId = null;
        } else {
          _item.resourceId = _cursor.getString(_cursorIndexOfResourceId);
        }
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _item.uri = null;
        } else {
          _item.uri = _cursor.getString(_cursorIndexOfUri);
        }
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _item.fileName = null;
        } else {
          _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _item.mimeType = null;
        } else {
          _item.mimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        if (_cursor.isNull(_cursorIndexOfETag)) {
          _item.eTag = null;
        } else {
          _item.eTag = _cursor.getString(_cursorIndexOfETag);
        }
        _item.acceptPartial = _cursor.getInt(_cursorIndexOfAcceptPartial);
        _item.rangeStart = _cursor.getLong(_cursorIndexOfRangeStart);
        _item.rangeEnd = _cursor.getLong(_cursorIndexOfRangeEnd);
        _item.totalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
        _item.currentBytes = _cursor.getLong(_cursorIndexOfCurrentBytes);
        _item.speed = _cursor.getLong(_cursorIndexOfSpeed);
        _item.progress = _cursor.getInt(_cursorIndexOfProgress);
        _item.retryTimes = _cursor.getInt(_cursorIndexOfRetryTimes);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.numFailed = _cursor.getInt(_cursorIndexOfNumFailed);
        _item.downloadStartedOn = _cursor.getLong(_cursorIndexOfDownloadStartedOn);
        _item.downloadEndOn = _cursor.getLong(_cursorIndexOfDownloadEndOn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the resource whose workerId equals the argument. With no ORDER BY, if several rows share
   * a workerId the one returned is whichever SQLite yields first; no match gives null, and so does
   * a null workerId.
   */
  @Override
  public DownloadResource getByWorkerId(final String workerId) {
    final String _sql = "SELECT * FROM DownloadResource WHERE workerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (workerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFileExt = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExt");
      final int _cursorIndexOfMergedFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "mergedFileName");
      final int _cursorIndexOfTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger");
      final int _cursorIndexOfReferer = CursorUtil.getColumnIndexOrThrow(_cursor, "referer");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
      final int _cursorIndexOfAllowedNetworkTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedNetworkTypes");
      final int _cursorIndexOfLatestOpenedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "latestOpenedOn");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfHotSharePath = CursorUtil.getColumnIndexOrThrow(_cursor, "hotSharePath");
      final int _cursorIndexOfParentalGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "parentalGuide");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfSyncToGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "syncToGallery");
      final int _cursorIndexOfWorkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "workerId");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfETag = CursorUtil.getColumnIndexOrThrow(_cursor, "eTag");
      final int _cursorIndexOfAcceptPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptPartial");
      final int _cursorIndexOfRangeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeStart");
      final int _cursorIndexOfRangeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "rangeEnd");
      final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
      final int _cursorIndexOfCurrentBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBytes");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfRetryTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "retryTimes");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfNumFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "numFailed");
      final int _cursorIndexOfDownloadStartedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStartedOn");
      final int _cursorIndexOfDownloadEndOn = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadEndOn");
      final int _cursorIndexOfPosterSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "posterSrc");
      final int _cursorIndexOfPosterWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "posterWidth");
      final int _cursorIndexOfPosterHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "posterHeight");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfAuthorAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "authorAvatar");
      final DownloadResource _result;
      // Only the first matching row is mapped, using the same field copying as getById.
      if (_cursor.moveToFirst()) {
        final DownloadResource.Poster _tmpPoster;
        if (!(_cursor.isNull(_cursorIndexOfPosterSrc) && _cursor.isNull(_cursorIndexOfPosterWidth) && _cursor.isNull(_cursorIndexOfPosterHeight))) {
          _tmpPoster = new DownloadResource.Poster();
          if (_cursor.isNull(_cursorIndexOfPosterSrc)) {
            _tmpPoster.src = null;
          } else {
            _tmpPoster.src = _cursor.getString(_cursorIndexOfPosterSrc);
          }
          _tmpPoster.width = _cursor.getInt(_cursorIndexOfPosterWidth);
          _tmpPoster.height = _cursor.getInt(_cursorIndexOfPosterHeight);
        } else {
          _tmpPoster = null;
        }
        final DownloadResource.Author _tmpAuthor;
        if (!(_cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfAuthorAvatar))) {
          _tmpAuthor = new DownloadResource.Author();
          if (_cursor.isNull(_cursorIndexOfAuthorId)) {
            _tmpAuthor.id = null;
          } else {
            _tmpAuthor.id = _cursor.getString(_cursorIndexOfAuthorId);
          }
          if (_cursor.isNull(_cursorIndexOfAuthorName)) {
            _tmpAuthor.name = null;
          } else {
            _tmpAuthor.name = _cursor.getString(_cursorIndexOfAuthorName);
          }
          if (_cursor.isNull(_cursorIndexOfAuthorAvatar)) {
            _tmpAuthor.avatar = null;
          } else {
            _tmpAuthor.avatar = _cursor.getString(_cursorIndexOfAuthorAvatar);
          }
        } else {
          _tmpAuthor = null;
        }
        _result = new DownloadResource();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfFileExt)) {
          _result.fileExt = null;
        } else {
          _result.fileExt = _cursor.getString(_cursorIndexOfFileExt);
        }
        if (_cursor.isNull(_cursorIndexOfMergedFileName)) {
          _result.mergedFileName = null;
        } else {
          _result.mergedFileName = _cursor.getString(_cursorIndexOfMergedFileName);
        }
        if (_cursor.isNull(_cursorIndexOfTrigger)) {
          _result.trigger = null;
        } else {
          _result.trigger = _cursor.getString(_cursorIndexOfTrigger);
        }
        if (_cursor.isNull(_cursorIndexOfReferer)) {
          _result.referer = null;
        } else {
          _result.referer = _cursor.getString(_cursorIndexOfReferer);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _result.remark = null;
        } else {
          _result.remark = _cursor.getString(_cursorIndexOfRemark);
        }
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _result.tags = null;
        } else {
          _result.tags = _cursor.getString(_cursorIndexOfTags);
        }
        _result.duration = _cursor.getInt(_cursorIndexOfDuration);
        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
          _result.userAgent = null;
        } else {
          _result.userAgent = _cursor.getString(_cursorIndexOfUserAgent);
        }
        _result.allowedNetworkTypes = _cursor.getInt(_cursorIndexOfAllowedNetworkTypes);
        _result.latestOpenedOn = _cursor.getLong(_cursorIndexOfLatestOpenedOn);
        if (_cursor.isNull(_cursorIndexOfFolder)) {
          _result.folder = null;
        } else {
          _result.folder = _cursor.getString(_cursorIndexOfFolder);
        }
        if (_cursor.isNull(_cursorIndexOfHotSharePath)) {
          _result.hotSharePath = null;
        } else {
          _result.hotSharePath = _cursor.getString(_cursorIndexOfHotSharePath);
        }
        _result.parentalGuide = _cursor.getInt(_cursorIndexOfParentalGuide);
        _result.createdOn = _cursor.getLong(_cursorIndexOfCreatedOn);
        _result.syncToGallery = _cursor.getInt(_cursorIndexOfSyncToGallery);
        if (_cursor.isNull(_cursorIndexOfWorkerId)) {
          _result.workerId = null;
        } else {
          _result.workerId = _cursor.getString(_cursorIndexOfWorkerId);
        }
        _result.width = _cursor.getInt(_cursorIndexOfWidth);
        _result.height = _cursor.getInt(_cursorIndexOfHeight);
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _result.uri = null;
        } else {
          _result.uri = _cursor.getString(_cursorIndexOfUri);
        }
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _result.fileName = null;
        } else {
          _result.fileName = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _result.mimeType = null;
        } else {
          _result.mimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        if (_cursor.isNull(_cursorIndexOfETag)) {
          _result.eTag = null;
        } else {
          _result.eTag = _cursor.getString(_cursorIndexOfETag);
        }
        _result.acceptPartial = _cursor.getInt(_cursorIndexOfAcceptPartial);
        _result.rangeStart = _cursor.getLong(_cursorIndexOfRangeStart);
        _result.rangeEnd = _cursor.getLong(_cursorIndexOfRangeEnd);
        _result.totalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
        _result.currentBytes = _cursor.getLong(_cursorIndexOfCurrentBytes);
        _result.speed = _cursor.getLong(_cursorIndexOfSpeed);
        _result.progress = _cursor.getInt(_cursorIndexOfProgress);
        _result.retryTimes = _cursor.getInt(_cursorIndexOfRetryTimes);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.numFailed = _cursor.getInt(_cursorIndexOfNumFailed);
        _result.downloadStartedOn = _cursor.getLong(_cursorIndexOfDownloadStartedOn);
        _result.downloadEndOn = _cursor.getLong(_cursorIndexOfDownloadEndOn);
        _result.poster = _tmpPoster;
        _result.author = _tmpAuthor;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches only id and workerId for the given ids and skips every other column. Ids with no row
   * are simply absent from the result, and the result follows SQLite's order, not the input
   * list's, so callers have to match entries by id.
   */
  @Override
  public List<DownloadResourceWorkerId> getWorkerIdByIds(final List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id, workerId FROM DownloadResource WHERE id IN (");
    // One placeholder per id; an empty list produces IN (), which SQLite accepts and which matches
    // nothing, and a null element binds NULL and matches nothing.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the number of matched rows, which can be smaller than the number of
      // ids asked for.
      final List<DownloadResourceWorkerId> _result = new ArrayList<DownloadResourceWorkerId>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DownloadResourceWorkerId _item_1;
        _item_1 = new DownloadResourceWorkerId();
        // Columns are read by position, 0 for id and 1 for workerId, which depends on the explicit
        // column order in the SELECT above; reordering that list means changing these indexes.
        if (_cursor.isNull(0)) {
          _item_1.id = null;
        } else {
          _item_1.id = _cursor.getString(0);
        }
        if (_cursor.isNull(1)) {
          _item_1.workerId = null;
        } else {
          _item_1.workerId = _cursor.getString(1);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the stored status of one resource, or 0 when no row has that id, so a caller cannot
   * tell a missing resource from one whose status is 0.
   */
  @Override
  public int getStatusById(final String id) {
    final String _sql = "SELECT status FROM DownloadResource WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Reads column 0, the only column the SELECT returns.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getUnwatchedCount() {
    // Counts rows with status 200 and latestOpenedOn 0. latestOpenedOn is set through
    // updateAllLatestOpenedOn or a full save, and either can move a row out of this count.
    final String _sql = "SELECT COUNT(*) FROM DownloadResource WHERE status = 200 AND latestOpenedOn = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns exactly one row, so moveToFirst succeeds; the else branch yielding
      // 0 is only a guard.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fills each list in _map with the DownloadResourceHeader rows whose resourceId equals that
   * list's key. It opens no transaction of its own and relies on the caller's, which
   * getWithHeadersById provides. Keys whose resource has no headers keep their empty list.
   */
  private void __fetchRelationshipDownloadResourceHeaderAscomNorlatiaAppVideofetchRndownloaderDataVoDownloadResourceHeader(
      final ArrayMap<String, ArrayList<DownloadResourceHeader>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns before any SQL is built, so no query with zero bind values is ever
    // run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in chunks to stay within SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Worked example, assuming a limit of 999: 2,000 keys are copied into inner maps of 999, 999
      // and 2 entries. Each chunk goes through a recursive call, which is under the limit and so
      // takes the single-query path below.
      ArrayMap<String, ArrayList<DownloadResourceHeader>> _tmpInnerMap = new ArrayMap<String, ArrayList<DownloadResourceHeader>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map receives the same ArrayList objects as the outer map, not copies, so
        // headers added during the recursive call land in the lists the caller reads.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches the limit it is fetched and a fresh map is started; resetting
        // _tmpIndex is what keeps each chunk at the limit.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipDownloadResourceHeaderAscomNorlatiaAppVideofetchRndownloaderDataVoDownloadResourceHeader(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DownloadResourceHeader>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partly filled chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no empty query is made.
      if(_tmpIndex > 0) {
        __fetchRelationshipDownloadResourceHeaderAscomNorlatiaAppVideofetchRndownloaderDataVoDownloadResourceHeader(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects exactly three columns, so the fixed indexes 0, 1 and 2 below line up with
    // resourceId, header and value.
    _stringBuilder.append("SELECT `resourceId`,`header`,`value` FROM `DownloadResourceHeader` WHERE `resourceId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Declared with as many arguments as there are keys in this call, which after chunking is
    // never above the limit.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The false flag means no cursor copy, since the rows are read once, front to back.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "resourceId");
      // If the cursor has no resourceId column there is no way to group rows, so the method
      // returns and every list stays empty; the finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfResourceId = 0;
      final int _cursorIndexOfHeader = 1;
      final int _cursorIndexOfValue = 2;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows for keys not in this map are skipped. ArrayMap.get uses equals, so a row's
          // resourceId has to match a key exactly to be attached.
          final ArrayList<DownloadResourceHeader> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final DownloadResourceHeader _item_1;
            // A new DownloadResourceHeader is built for every matching row, and its three fields
            // are copied with null checks.
            _item_1 = new DownloadResourceHeader();
            if (_cursor.isNull(_cursorIndexOfResourceId)) {
              _item_1.resourceId = null;
            } else {
              _item_1.resourceId = _cursor.getString(_cursorIndexOfResourceId);
            }
            if (_cursor.isNull(_cursorIndexOfHeader)) {
              _item_1.header = null;
            } else {
              _item_1.header = _cursor.getString(_cursorIndexOfHeader);
            }
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _item_1.value = null;
            } else {
              _item_1.value = _cursor.getString(_cursorIndexOfValue);
            }
            // Each header is appended in cursor order, so one resource's headers keep the order in
            // which SQLite returns them.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reports that this DAO needs no type converters: every column maps straight to a String, int,
   * long or Integer field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
