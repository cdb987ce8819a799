/*
 * Tracks which DCIM photos and videos in the media store have been uploaded for one account, over
 * four sources (photo and video, each on external and phoneStorage). A tracker runs in one of two
 * modes: new-media mode uploads items whose media store id is above a per-source high-water mark,
 * and old-media mode walks the items that existed when it was created, counting progress toward a
 * fixed total. Callers ask hasUploadTask or getNextUploadTask for work; the chosen task is held as
 * the source's current task until onUploadComplete advances the mark. saveStates and
 * createFromStates round-trip everything through SharedPreferences, with the current task reloaded
 * from the upload database by id. The synchronized methods guard the per-source records and the
 * running totals they share.
 */
package com.google.android.picasasync;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.Video;
import android.text.TextUtils;
import android.util.Log;

import com.android.gallery3d.common.Fingerprint;
import com.android.gallery3d.common.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Use this class to keep track of what local photos have been uploaded.
 */
class PhotoTracker {
    private static final String TAG = "UploadsManager";

    // only media under this path are tracked
    private static final String CATCHER_PATH = "/DCIM/";

    /**
     * Single aggregate column read back as column 0 by findLatestIdInMediaStore to take a snapshot
     * of the newest id in a source.
     */
    private static final String[] PROJECTION_MAX_ID = new String[] {
        "MAX(" + MediaStore.Images.Media._ID + ")"
    };

    /**
     * Single aggregate column read back as column 0 by the pending-count and old-count queries.
     */
    private static final String[] PROJECTION_COUNT = new String[] {
        "COUNT(*)"
    };

    /**
     * Only _ID is fetched; each item's content URI is rebuilt by appending this id to the source
     * URI.
     */
    private static final String[] PROJECTION_ID = new String[] {
        MediaStore.Images.Media._ID,
    };

    /**
     * Table that createFromStates queries to reload a saved current task by its row id.
     */
    private static final String UPLOAD_TASK_TABLE_NAME =
            UploadTaskEntry.SCHEMA.getTableName();

    /**
     * One media source together with every preference key used for it, so that saving, loading and
     * removing state all build identical key names. Each key is later suffixed with "new_media" or
     * the account name.
     */
    private static class Config {
        public final String mediaType;  // "photo" or "video"
        public final String storage;  // "external" or "phoneStorage"
        public final String keyAccount;

        // for trackingNewMedia
        public final String keyNewMediaLastUploadedId;

        // for !trackingNewMedia
        public final String keyOldMediaLastUploadedId;
        public final String keyOldMediaLastId;
        public final String keyOldMediaProgress;
        public final String keyOldMediaCount;

        // for both
        public final String keyCurrentTaskId;

        public final Uri mediaStoreUri;
        public final Uri mediaStoreUriLimit1;

        public Config(String mediaType, Uri mediaStoreUri, String storage) {
            this.mediaType = mediaType;
            this.storage = storage;
            // For ("photo", "external") this gives "pt_states.external.photo.", so keyAccount is
            // "pt_states.external.photo.account" and the stored key becomes, for example,
            // "pt_states.external.photo.accountnew_media", since no separator is added before the
            // suffix.
            final String prefix = "pt_states." + storage + "." + mediaType + ".";
            keyAccount = prefix + "account";
            keyNewMediaLastUploadedId = prefix + "new_lastupload_id";
            keyOldMediaLastUploadedId = prefix + "old_lastupload_id";
            keyOldMediaLastId = prefix + "old_last_id";
            keyOldMediaProgress = prefix + "old_progress";
            keyOldMediaCount = prefix + "old_count";
            keyCurrentTaskId = prefix + "current_task_id";
            this.mediaStoreUri = mediaStoreUri;
            // Same URI with a limit=1 query parameter passed to the provider; findNextNewMediaFor
            // uses it because it needs only the smallest id above the mark.
            this.mediaStoreUriLimit1 = mediaStoreUri.buildUpon()
                    .appendQueryParameter("limit", "1").build();
        }

        /**
         * "*" matches every source; any other value must equal this source's type exactly, so
         * "photo" never selects video sources.
         */
        public boolean matchesMediaType(String mediaType) {
            return "*".equals(mediaType) || this.mediaType.equals(mediaType);
        }

        @Override
        public String toString() {
            // Gives short labels such as "photo-external" for log output.
            return mediaType + '-' + storage;
        }
    }

    /**
     * Order matters: the loops visit sources in this order, so getNextUploadTask serves photos
     * before videos and external before phoneStorage, and configs[0] provides the key under which
     * the account name is stored.
     */
    private static final Config[] ALL_CONFIGS = new Config[] {
        new Config("photo", Images.Media.EXTERNAL_CONTENT_URI, "external"),
        new Config("photo", Images.Media.getContentUri("phoneStorage"), "phoneStorage"),
        new Config("video", Video.Media.EXTERNAL_CONTENT_URI, "external"),
        new Config("video", Video.Media.getContentUri("phoneStorage"), "phoneStorage"),
    };

    /**
     * Progress for one source, where ids are media store _ID values. In old-media mode the items
     * still to upload are those with ids in (oldMediaLastUploadedId, oldMediaLastId].
     */
    private static class TrackRecord {
        final Config config;

        // saved task in upload db
        UploadTaskEntry currentTask;

        // for trackingNewMedia
        long newMediaLastUploadedId;

        // for !trackingNewMedia
        long oldMediaLastUploadedId;
        /**
         * Snapshot of the source's newest id at creation; -1 means the query failed, and
         * hasUploadTask treats that as no storage.
         */
        long oldMediaLastId;
        int oldMediaProgress;
        int oldMediaCount;

        TrackRecord(Config config) {
            this.config = config;
        }

        /**
         * With count 10 and progress 10 this is false; getNextUploadTask can lower the count to
         * the progress to end a source early.
         */
        boolean hasMoreExistingMediaToUpload() {
            return oldMediaCount > oldMediaProgress;
        }

        /**
         * The marks only move forward. In old mode each forward move also adds one to progress, so
         * an id at or below the mark is not counted twice: with mark 5, id 7 sets the mark to 7
         * and raises progress, and a later id 6 changes nothing.
         */
        void updateProgress(long currentId, boolean trackingNewMedia) {
            if (trackingNewMedia) {
                if (currentId > newMediaLastUploadedId) {
                    newMediaLastUploadedId = currentId;
                }
            } else {
                if (currentId > oldMediaLastUploadedId) {
                    oldMediaLastUploadedId = currentId;
                    ++oldMediaProgress;
                }
            }
        }

        /**
         * Produces strings such as "photo-external,42" in new mode or "video-external,12/40/3/10"
         * (uploaded/last/progress/count) in old mode, with the current task appended when there is
         * one.
         */
        String toString(boolean trackingNewMedia) {
            return trackingNewMedia
                    ? (config + "," + newMediaLastUploadedId
                            + (currentTask == null ? "" : ("," + currentTask)))
                    : (config + "," + oldMediaLastUploadedId + "/" + oldMediaLastId + "/"
                            + oldMediaProgress + "/" + oldMediaCount
                            + (currentTask == null ? "" : ("," + currentTask)));

        }
    }

    /**
     * Used as the preference-key suffix in old mode and as the uploading account for every task
     * created here.
     */
    private final String mAccount;
    private final boolean mTrackingNewMedia;
    private final TrackRecord[] mTrackRecords;

    /**
     * Opaque value that getState and setState expose and saveStates persists; a fresh or restored
     * tracker without a stored value starts at 1.
     */
    private int mState;

    /**
     * Totals over all records in old mode, summed in the constructor and then kept in step with
     * the per-record changes; allDone compares them.
     */
    private int mOldMediaProgress;
    private int mOldMediaCount;

    private final Context mContext;

    /**
     * Creates a PhotoTracker with the given states.
     * Returns null if no saved state is found.
     */
    public static PhotoTracker createFromStates(
            Context context, SharedPreferences settings, UploadsDatabaseHelper uploadsDatabase) {
        // Restores the single new-media tracker, whose keys use the suffix "new_media" instead of
        // an account.
        return createFromStates(context, settings, uploadsDatabase, ALL_CONFIGS);
    }

    public static PhotoTracker createFromStates(Context context, String account,
            SharedPreferences savedStates, UploadsDatabaseHelper uploadsDatabase) {
        return createFromStates(context, account, savedStates, uploadsDatabase, ALL_CONFIGS);
    }

    /**
     * A null stored account under the "new_media" suffix means nothing was saved, so null is
     * returned and the caller must build a fresh tracker.
     */
    private static PhotoTracker createFromStates(Context context, SharedPreferences settings,
            UploadsDatabaseHelper uploadsDatabase, Config[] configs) {
        String account = settings.getString(configs[0].keyAccount + "new_media", null);
        if (account == null) return null;  // saved states not found

        TrackRecord[] trackRecords = new TrackRecord[configs.length];
        for (int i = 0; i < trackRecords.length; ++i) {
            trackRecords[i] = createNewMediaTrackRecordFromStates(
                    configs[i], settings, uploadsDatabase);
        }
        // Read from the same key name that saveStates writes: "pt_states." + "state" +
        // "new_media".
        int state = settings.getInt("pt_states.statenew_media", 1);
        return new PhotoTracker(context, account, true, trackRecords, state);
    }

    /**
     * Only the new-media fields are restored. A missing mark defaults to 0, so every DCIM item
     * with a larger id counts as new, and a missing task id of 0 yields no current task.
     */
    private static TrackRecord createNewMediaTrackRecordFromStates(Config config,
            SharedPreferences savedStates, UploadsDatabaseHelper uploadsDatabase) {
        TrackRecord trackRecord = new TrackRecord(config);
        trackRecord.currentTask = getCurrentTask(uploadsDatabase, savedStates.getLong(
                config.keyCurrentTaskId + "new_media", 0));
        trackRecord.newMediaLastUploadedId = savedStates.getLong(
                config.keyNewMediaLastUploadedId + "new_media", 0);
        return trackRecord;
    }

    /**
     * Creates a PhotoTracker with the given states.
     * Returns null if no saved state is found for the account.
     */
    private static PhotoTracker createFromStates(Context context, String account,
            SharedPreferences savedStates, UploadsDatabaseHelper uploadsDatabase, Config[] configs) {
        // A missing or empty stored account name means this account was never saved; the name is
        // masked before logging.
        if (TextUtils.isEmpty(savedStates.getString(
                configs[0].keyAccount + account, null))) {
            Log.e(TAG,
                    "no setting found for " + Utils.maskDebugInfo(account));
            return null;  // saved states not found
        }

        TrackRecord[] trackRecords = new TrackRecord[configs.length];
        for (int i = 0; i < trackRecords.length; ++i) {
            trackRecords[i] = createOldMediaTrackRecordFromStates(
                    configs[i], account, savedStates, uploadsDatabase);
        }
        int state = savedStates.getInt("pt_states.state" + account, 1);
        return new PhotoTracker(context, account, false, trackRecords, state);
    }

    /**
     * Missing values fall back to a last id of -1, which marks the source as having no storage,
     * and to zero progress and count, so such a source offers nothing to upload.
     */
    private static TrackRecord createOldMediaTrackRecordFromStates(Config config, String account,
            SharedPreferences savedStates, UploadsDatabaseHelper uploadsDatabase) {
        TrackRecord trackRecord = new TrackRecord(config);
        trackRecord.currentTask = getCurrentTask(uploadsDatabase, savedStates.getLong(
                config.keyCurrentTaskId + account, 0));
        trackRecord.oldMediaLastUploadedId = savedStates.getLong(
                config.keyOldMediaLastUploadedId + account, 0);
        trackRecord.oldMediaLastId = savedStates.getLong(
                config.keyOldMediaLastId + account, -1);
        trackRecord.oldMediaProgress = savedStates.getInt(
                config.keyOldMediaProgress + account, 0);
        trackRecord.oldMediaCount = savedStates.getInt(
                config.keyOldMediaCount + account, 0);
        return trackRecord;
    }

    /**
     * Ids of 0 or less mean no saved task. A positive id whose row is gone also gives null, so the
     * source then looks for a fresh item.
     */
    private static UploadTaskEntry getCurrentTask(UploadsDatabaseHelper uploadsDatabase, long id) {
        UploadTaskEntry task = null;
        if (id > 0) {
            SQLiteDatabase db = uploadsDatabase.getReadableDatabase();
            Cursor c = db.query(UPLOAD_TASK_TABLE_NAME,
                    UploadTaskEntry.SCHEMA.getProjection(), BaseColumns._ID + "=?",
                    new String[] {String.valueOf(id)},
                    null, null, null, null);
            if (c != null) {
                try {
                    if (c.moveToNext()) task = UploadTaskEntry.fromCursor(c);
                } finally {
                    // The cursor is closed in the finally block even if building the entry throws.
                    Utils.closeSilently(c);
                }
            }
        }
        return task;
    }

    /**
     * Creates a fresh tracker whose records are built from the media store as it is now, with the
     * state starting at 1.
     */
    public PhotoTracker(Context context, String account, boolean newMedia) {
        this(context, account, newMedia, createTrackRecords(context, ALL_CONFIGS, newMedia),
                1);
    }

    private PhotoTracker(
            Context context, String account, boolean newMedia, TrackRecord[] trackRecords, int state) {
        mContext = context;
        mAccount = Utils.checkNotNull(account);
        mTrackingNewMedia = newMedia;
        mTrackRecords = trackRecords;

        mState = state;

        // The totals are only summed in old mode; in new mode they stay 0 and are not used for
        // progress.
        if (!newMedia) {
            mOldMediaProgress = 0;
            mOldMediaCount = 0;
            for (TrackRecord trackRecord : trackRecords) {
                mOldMediaProgress += trackRecord.oldMediaProgress;
                mOldMediaCount += trackRecord.oldMediaCount;
            }
        }
    }

    /**
     * In new mode each mark is set to the newest id now present, so only media added later are
     * uploaded. In old mode the newest id is kept as the upper bound and the uploaded mark starts
     * at -1, so the whole range (-1, lastId] is pending and counted. A source whose query fails
     * keeps -1 and a count of 0.
     */
    private static TrackRecord[] createTrackRecords(Context context, Config[] configs,
            boolean trackingNewMedia) {
        TrackRecord[] trackRecords = new TrackRecord[configs.length];
        if (trackingNewMedia) {
            for (int i = 0; i < configs.length; ++i) {
                Config config = configs[i];
                TrackRecord trackRecord = new TrackRecord(config);
                trackRecords[i] = trackRecord;
                trackRecord.newMediaLastUploadedId = findLatestIdInMediaStore(context, config);
            }
        } else {
            for (int i = 0; i < configs.length; ++i) {
                Config config = configs[i];
                TrackRecord trackRecord = new TrackRecord(config);
                trackRecords[i] = trackRecord;
                trackRecord.oldMediaLastId = findLatestIdInMediaStore(context, config);
                trackRecord.oldMediaLastUploadedId = -1;
                if (trackRecord.oldMediaLastId >= 0) {
                    // We only upload media items whose id is in the range (-1, lastMediaId], so
                    // that we avoid uploading the media newly created while uploading old medias.
                    trackRecord.oldMediaCount = getTotalOldMediaCount(
                            context, config, trackRecord.oldMediaLastId);
                }
            }
        }
        return trackRecords;
    }

    /**
     * Saves all state information to the android settings.
     */
    public synchronized Editor saveStates(Editor editor) {
        // The suffix keeps the single new-media state apart from each account's old-media state
        // within the same preferences.
        String suffix = mTrackingNewMedia ? "new_media" : mAccount;
        editor.putString(mTrackRecords[0].config.keyAccount + suffix, mAccount);
        editor.putInt("pt_states." + "state" + suffix, mState);
        for (TrackRecord trackRecord : mTrackRecords) {
            Config config = trackRecord.config;
            // A task without a positive database id is not written, so the key keeps whatever
            // value the preferences already hold.
            if (trackRecord.currentTask != null && trackRecord.currentTask.id > 0) {
                editor.putLong(config.keyCurrentTaskId + suffix, trackRecord.currentTask.id);
            }
            // Only the fields of the current mode are written; the other mode's keys are left
            // untouched.
            if (mTrackingNewMedia) {
                editor.putLong(config.keyNewMediaLastUploadedId + suffix,
                        trackRecord.newMediaLastUploadedId);
            } else {
                editor.putLong(config.keyOldMediaLastUploadedId + suffix,
                        trackRecord.oldMediaLastUploadedId);
                editor.putLong(config.keyOldMediaLastId + suffix, trackRecord.oldMediaLastId);
                editor.putInt(config.keyOldMediaProgress + suffix, trackRecord.oldMediaProgress);
                editor.putInt(config.keyOldMediaCount + suffix, trackRecord.oldMediaCount);
            }
        }
        return editor;
    }

    /**
     * Removes the keys of both modes under this tracker's suffix. Nothing is written until the
     * caller commits or applies the editor.
     */
    public synchronized void removeStates(Editor editor) {
        String suffix = mTrackingNewMedia ? "new_media" : mAccount;
        editor.remove(mTrackRecords[0].config.keyAccount + suffix);
        editor.remove("pt_states." + "state" + suffix);
        for (TrackRecord trackRecord : mTrackRecords) {
            Config config = trackRecord.config;
            editor.remove(config.keyCurrentTaskId + suffix);
            editor.remove(config.keyNewMediaLastUploadedId + suffix);
            editor.remove(config.keyOldMediaLastUploadedId + suffix);
            editor.remove(config.keyOldMediaLastId + suffix);
            editor.remove(config.keyOldMediaProgress + suffix);
            editor.remove(config.keyOldMediaCount + suffix);
        }
    }

    public boolean isTrackingNewMedia() {
        return mTrackingNewMedia;
    }

    /**
     * Returns a new list, though its entries are the records' own task objects.
     */
    public synchronized ArrayList<UploadTaskEntry> getCurrentTasks() {
        ArrayList<UploadTaskEntry> tasks = new ArrayList<UploadTaskEntry>();
        for (TrackRecord trackRecord : mTrackRecords) {
            if (trackRecord.currentTask != null) tasks.add(trackRecord.currentTask);
        }
        return tasks;
    }

    /**
     * A matching saved task answers true at once. In new mode the next new item is looked up and
     * stored as the current task, so this call has that side effect; in old mode only the counts
     * are compared. When no matching source had storage the result is true, and a following
     * getNextUploadTask retries the storage lookup and throws if it still fails.
     */
    public synchronized boolean hasUploadTask(String mediaType) {
        String account = mAccount;
        for (TrackRecord trackRecord : mTrackRecords) {
            if (null != trackRecord.currentTask && trackRecord.config.matchesMediaType(mediaType)) {
                Log.d(TAG, "   saved task: " + trackRecord.currentTask);
                return true;
            }
        }

        boolean storageAvailable = false;
        if (mTrackingNewMedia) {
            for (TrackRecord trackRecord : mTrackRecords) {
                if (!trackRecord.config.matchesMediaType(mediaType)) continue;
                // A negative mark means the newest-id query failed when the record was built.
                if (trackRecord.newMediaLastUploadedId < 0) {
                    continue;  // no storage available
                }
                storageAvailable = true;
                UploadTaskEntry task = findNextNewMediaFor(account, trackRecord);
                if (task != null) {
                    Log.d(TAG, "   new " + mediaType + ": " + task);
                    trackRecord.currentTask = task;
                    return true;
                }
            }
        } else {
            for (TrackRecord trackRecord : mTrackRecords) {
                if (!trackRecord.config.matchesMediaType(mediaType)) continue;
                if (trackRecord.oldMediaLastId < 0) continue;  // no storage available
                storageAvailable = true;
                if (trackRecord.hasMoreExistingMediaToUpload()) {
                    Log.d(TAG, "   old " + mediaType + ": " + trackRecord);
                    return true;  // has more old medias to upload
                }
            }
        }
        return !storageAvailable;
    }

    /**
     * A saved task of a matching type is returned unchanged until onUploadComplete clears it. New
     * mode tries each source in order, retrying the storage lookup for sources marked -1, and
     * throws IOException when no matching source has storage. It returns null when storage exists
     * but nothing new is found. Old mode scans each unfinished source and treats a source whose
     * scan finds nothing as finished.
     */
    public synchronized UploadTaskEntry getNextUploadTask(String mediaType,
            Set<Fingerprint> fpSet, PicasaSyncHelper.SyncContext syncContext) throws IOException {
        String account = mAccount;
        for (TrackRecord trackRecord : mTrackRecords) {
            if (null != trackRecord.currentTask && trackRecord.config.matchesMediaType(mediaType)) {
                Log.d(TAG, "   saved task: " + trackRecord.currentTask);
                return trackRecord.currentTask;
            }
        }

        UploadTaskEntry task = null;
        boolean storageAvailable = true;
        if (mTrackingNewMedia) {
            // move to the next tracker when either (a) new media are uploaded
            // or (b) no more new media is available
            storageAvailable = false;
            for (TrackRecord trackRecord : mTrackRecords) {
                if (!trackRecord.config.matchesMediaType(mediaType)) continue;
                if (trackRecord.newMediaLastUploadedId < 0) {
                    // try to get more storage
                    trackRecord.newMediaLastUploadedId =
                            findLatestIdInMediaStore(mContext, trackRecord.config);
                }
                if (trackRecord.newMediaLastUploadedId < 0) {
                    continue;  // no storage available
                }
                storageAvailable = true;
                task = findNextNewMediaFor(account, trackRecord);
                if (task != null) {
                    Log.d(TAG, "   new " + mediaType + ": " + task);
                    trackRecord.currentTask = task;
                    break;  // found a track to upload
                }
            }
            // Only new mode throws; old mode returns null when nothing is left.
            if (!storageAvailable) throw new IOException("no storage is available; try later");
        } else {
            for (TrackRecord trackRecord : mTrackRecords) {
                if (!trackRecord.config.matchesMediaType(mediaType)) continue;
                // A source that failed its snapshot has a count of 0 and is skipped here.
                if (!trackRecord.hasMoreExistingMediaToUpload()) {
                    continue;
                }
                task = findNextOldMediaFor(account, trackRecord, fpSet, syncContext);
                if (task != null) {
                    Log.d(TAG, "   old " + mediaType + ": " + task);
                    trackRecord.currentTask = task;
                    break;
                }
                // the last media has been uploaded
                Log.d(TAG, "   adjust count: " + trackRecord.oldMediaCount + " to "
                        + trackRecord.oldMediaProgress + "; total count " + mOldMediaCount + " "
                        + (mOldMediaCount + trackRecord.oldMediaProgress
                                - trackRecord.oldMediaCount));
                // The source's count is lowered to its progress and the total follows. For
                // example, with a source count of 10, progress 7 and total 25, the total becomes
                // 22 and the source count 7, so the source reports nothing more and allDone can
                // become true.
                mOldMediaCount += trackRecord.oldMediaProgress - trackRecord.oldMediaCount;
                trackRecord.oldMediaCount = trackRecord.oldMediaProgress;
            }
        }
        return task;
    }

    /**
     * Tasks are matched by identity, so only the very object handed out earlier is recognised. For
     * any state other than 3 the task is cleared and the mark moves to the item's id. A task in
     * state 3 stays current, as the log calls it unfinished, and getNextUploadTask then returns it
     * again.
     */
    public synchronized void onUploadComplete(UploadTaskEntry task) {
        for (TrackRecord trackRecord : mTrackRecords) {
            if (trackRecord.currentTask != task) continue;
            if (task.getState() != 3) {
                trackRecord.currentTask = null;
                // The item id is the last URI segment, for example 123 from ".../media/123"; URIs
                // built here always end in a numeric id.
                long mediaId = Long.parseLong(task.getContentUri().getLastPathSegment());
                trackRecord.updateProgress(mediaId, mTrackingNewMedia);
                // The running total gains one here even if updateProgress leaves the source's own
                // progress unchanged.
                if (!mTrackingNewMedia) ++mOldMediaProgress;
            } else {
                // save the task
                Log.d(TAG, "   save unfinished upload: " + task);
            }
            break;
        }
    }

    public String getSyncAccount() {
        return mAccount;
    }

    /**
     * A new-media tracker is never done. An old-media tracker is done when the totals are equal,
     * which includes 0 == 0 when nothing was there to upload.
     */
    public synchronized boolean allDone() {
        return !mTrackingNewMedia && mOldMediaProgress == mOldMediaCount;
    }

    public int getState() {
        return mState;
    }

    /**
     * The new value is persisted only by a later saveStates call.
     */
    void setState(int state) {
        mState = state;
    }

    public int getExistingMediaTotalCount() {
        return mOldMediaCount;
    }

    public int getExistingMediaUploadProgress() {
        return mOldMediaProgress;
    }

    /**
     * Number of media items newer than the last uploaded ones that
     * have not been uploaded yet.
     */
    public int getNewMediaPendingCount() {
        int count = 0;
        for (TrackRecord trackRecord : mTrackRecords) {
            count += getMediaPendingCount(mContext, trackRecord.config, trackRecord.newMediaLastUploadedId);
        }
        return count;
    }

    private static int getMediaPendingCount(Context ctx, Config config, long lastId) {
        int count = 0;
        String[] params = new String[] {String.valueOf(lastId)};
        // The id bound is passed as a parameter while the DCIM path is inlined; LIKE '%/DCIM/%'
        // matches the path anywhere in _data.
        String selString = Images.Media._ID + " > ? AND _data LIKE '%" + CATCHER_PATH + "%'";
        Cursor cursor = ctx.getContentResolver().query(config.mediaStoreUri,
                PROJECTION_COUNT, selString, params, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) count = cursor.getInt(0);
            } finally {
                Utils.closeSilently(cursor);
            }
        }
        return count;
    }

    /**
     * Returns -1 when the provider gives a null cursor or no row, and callers read -1 as no
     * storage. The warning is skipped for phoneStorage sources.
     */
    private static long findLatestIdInMediaStore(Context ctx, Config config) {
        long lastId = -1;
        Cursor cursor = ctx.getContentResolver().query(
                config.mediaStoreUri, PROJECTION_MAX_ID, null, null, null);
        if (cursor == null) {
            if (!config.storage.equals("phoneStorage")) {
                Log.w(TAG, " ***** findLatestIdInMediaStore returns null cursor");
            }
        } else {
            try {
                if (cursor.moveToFirst()) lastId = cursor.getLong(0);
            } finally {
                Utils.closeSilently(cursor);
            }
        }
        return lastId;
    }

    /**
     * Counts DCIM items in (-1, lastId], the same filter findNextOldMediaFor scans with, so the
     * count and the scan agree. For lastId 500 it counts DCIM items with ids from 0 to 500.
     */
    private static int getTotalOldMediaCount(Context ctx, Config config, long lastId) {
        int count = 0;
        String[] params = new String[] {
            String.valueOf(lastId),
            "-1",
        };
        String selString = Images.Media._ID + " <= ?" + " AND "
                + Images.Media._ID + " > ?" + " AND "
                + Images.Media.DATA + " LIKE '%" + CATCHER_PATH + "%'";
        Cursor cursor = ctx.getContentResolver().query(
                config.mediaStoreUri, PROJECTION_COUNT, selString, params, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) count = cursor.getInt(0);
            } finally {
                Utils.closeSilently(cursor);
            }
        }
        return count;
    }

    /**
     * Scans ascending ids after the last uploaded one, up to the snapshot bound. Items without a
     * fingerprint, or whose fingerprint is already in fpSet, are skipped. Their progress is
     * advanced so they count as done and the next scan starts past them. The first remaining item
     * becomes a new task. The method returns null on a null cursor, an interrupted sync, or an
     * exhausted range.
     */
    private UploadTaskEntry findNextOldMediaFor(
            String account, TrackRecord trackRecord, Set<Fingerprint> fpSet,
            PicasaSyncHelper.SyncContext syncContext) {
        Config config = trackRecord.config;
        FingerprintManager fpm = UploadsManager.getInstance(mContext).getFingerprintManager();

        String selString = Images.Media._ID + " <= ?" + " AND "
                + Images.Media._ID + " > ?" + " AND "
                + Images.Media.DATA + " LIKE '%" + CATCHER_PATH + "%'";
        String[] params = new String[] {
            String.valueOf(trackRecord.oldMediaLastId),
            String.valueOf(trackRecord.oldMediaLastUploadedId)};
        Cursor cursor = mContext.getContentResolver().query(
                config.mediaStoreUri, PROJECTION_ID,
                selString, params, Images.Media._ID);
        if (cursor == null) {
            return null;
        }

        // With no set given, the duplicate check finds nothing, since this local set is never
        // filled.
        if (fpSet == null) fpSet = new HashSet<Fingerprint>();
        try {
            while (cursor.moveToNext()) {
                if (syncContext.syncInterrupted()) break;
                long currId = cursor.getLong(0);
                Uri currUri = config.mediaStoreUri.buildUpon().appendEncodedPath(
                        String.valueOf(currId)).build();
                Fingerprint fp = fpm.getCachedFingerprint(currUri.toString());
                Fingerprint newFp = null;
                if (fp == null) {
                    // A fingerprint is computed only when no cached one exists, and newFp records
                    // that it was computed here.
                    newFp = fp = fpm.getFingerprint(currUri.toString(), true);
                }
                if (fp == null) {
                    // skip this un-identifiable photo
                    trackRecord.updateProgress(currId, false);
                    ++mOldMediaProgress;
                    Log.w(TAG, "no fingerprint; skip upload for " + currUri);
                    continue;
                } else if (fpSet.contains(fp)) {
                    // avoid uploading the same photo more than once
                    trackRecord.updateProgress(currId, false);
                    ++mOldMediaProgress;
                    Log.d(TAG, "duplicate upload: " + currUri);
                    continue;
                }
                ContentValues v = PicasaUploadHelper.createBackgroundUploadTask(account, currUri);
                UploadTaskEntry task = UploadTaskEntry.createNew(v, 0);
                // Only a fingerprint computed in this call is attached; a cached one is not.
                if (newFp != null) task.setFingerprint(newFp);
                return task;
            }
        } finally {
            Utils.closeSilently(cursor);
        }
        return null;
    }

    /**
     * Picks the smallest DCIM id above the mark by sorting on _ID with a one-row limit. With mark
     * 120 and items 118, 121 and 130 it returns 121. The mark itself moves only in
     * onUploadComplete.
     */
    private UploadTaskEntry findNextNewMediaFor(String account, TrackRecord trackRecord) {
        Config config = trackRecord.config;
        String selString = Images.Media._ID + " > ? AND _data LIKE '%" + CATCHER_PATH + "%'";
        Cursor cursor = mContext.getContentResolver().query(
                config.mediaStoreUriLimit1, PROJECTION_ID,
                selString, new String[] {String.valueOf(trackRecord.newMediaLastUploadedId)},
                Images.Media._ID);
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToNext()) {
                long currId = cursor.getLong(0);
                Uri currUri = config.mediaStoreUri.buildUpon().appendEncodedPath(
                        String.valueOf(currId)).build();
                return UploadTaskEntry.createNew(PicasaUploadHelper.createBackgroundUploadTask(
                        account, currUri), 0);
            }
        } finally {
            Utils.closeSilently(cursor);
        }
        return null;
    }

    @Override
    public String toString() {
        // The account name is masked so log output does not show it.
        StringBuilder buf = new StringBuilder();
        if (mTrackingNewMedia) {
            buf.append("MediaTracker:").append(Utils.maskDebugInfo(mAccount)).append(",trackNew");
            for (TrackRecord trackRecord : mTrackRecords) buf.append(":").append(trackRecord.toString(true));
        } else {
            buf.append("MediaTracker:").append(Utils.maskDebugInfo(mAccount)).append(",trackOld");
            for (TrackRecord trackRecord : mTrackRecords) buf.append(":").append(trackRecord.toString(false));
        }
        buf.append(",state=").append(mState);
        return buf.toString();
    }
}
