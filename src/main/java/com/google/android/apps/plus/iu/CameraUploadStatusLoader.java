package com.google.android.apps.plus.iu;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;

import com.google.android.apps.plus.phone.InstantUpload;
import com.google.android.apps.plus.util.MediaStoreUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Loader that loads all of the camera upload status in one go.
 * <p>
 * If Instant Upload is not enabled, only {@link Result#backupOn} is set in the result.
 * <p>
 * If {@link #startLoading} is called, the loader will continue to monitor the database for changes
 * until {@link #abandon} is called. This way, when a new upload is queued, the database is changed,
 * therefore this loader will be notified of the change and re-run {@link #loadInBackground}.
 */
public final class CameraUploadStatusLoader extends AsyncTaskLoader<CameraUploadStatusLoader.Result> {

    public CameraUploadStatusLoader(Context context) {
        super(context);
    }

    /**
     * One observer is shared by three URIs; unregistering it once removes all of them.
     */
    private final Loader<Result>.ForceLoadContentObserver mObserver =
            new Loader.ForceLoadContentObserver();
    private boolean mObserverRegistered = false;

    @Override
    public final Result loadInBackground() {
        return buildResult();
    }

    /**
     * Starts monitoring the upload status, media and settings data in the background until
     * {@link #abandon} is called. Any change marks the loader invalid so that it reloads.
     */
    @Override
    protected final void onStartLoading() {
        super.onStartLoading();
        if (!mObserverRegistered) {
            ContentResolver resolver = getContext().getContentResolver();
            resolver.registerContentObserver(InstantUploadFacade.UPLOAD_STATUS_URI, false, mObserver);
            resolver.registerContentObserver(InstantUploadFacade.MEDIA_URI, false, mObserver);
            resolver.registerContentObserver(InstantUploadFacade.SETTINGS_URI, false, mObserver);
            mObserverRegistered = true;
        }
    }

    /**
     * Deregisters the observers.
     * The loader will no longer monitor the data in the background.
     */
    @Override
    protected final void onAbandon() {
        // Observation stops on abandon, and on reset as AutoBackupEnabledLoader's does.
        if (mObserverRegistered) {
            getContext().getContentResolver().unregisterContentObserver(mObserver);
            mObserverRegistered = false;
        }
    }

    @Override
    protected final void onReset() {
        onAbandon();
    }

    /**
     * The status summary returned by this loader.
     */
    public static final class Result {
        public boolean backupOn = false;
        public Map<String, Status> statuses = null;
        public int numPending = 0;
        public int numUploading = 0;
        public int numFailed = 0;
        public int numDone = 0;
    }

    /**
     * The upload states. These collapse the upload state codes in {@link MediaRecordEntry}.
     */
    public enum Status {
        None,
        Pending,
        Uploading,
        Done,
        Failed;

        public static Status fromMediaRecordEntryState(int state) {
            // Codes are grouped by hundreds: 100s queued, 200s pending, 300s failed, 400s done.
            // Within 100s only a remainder of 1, such as 101, means uploading; e.g. 305 gives
            // Failed and 512 gives None.
            switch ((state / 100) * 100) {
                case 100:
                    return (state % 100 == 1) ? Uploading : Pending;
                case 200:
                    return Pending;
                case 300:
                    return Failed;
                case 400:
                    return Done;
                default:
                    return None;
            }
        }
    }

    /**
     * The Instant Upload provider query.
     */
    public static interface Query {
        /**
         * The aliases below let the selection refer to the outer record when comparing it
         * with other records of the same table.
         */
        public static final String[] PROJECTION = {
                "_id AS outer_id",
                "media_id AS outer_media_id",
                "media_url",
                "upload_state",
                "upload_account",
        };

        /**
         * Selects the failed records for which no newer non-failed record of the same media exists.
         */
        public static final String SELECTION_FAILED_PORTION =
                "upload_state >= 300" +
                        " AND upload_state < 400" +
                        " AND NOT EXISTS (SELECT media_id AS inner_media_id FROM " +
                        MediaRecordEntry.SCHEMA.getTableName() +
                        " WHERE inner_media_id = outer_media_id" +
                        " AND outer_id < _id" +
                        " AND (upload_state < 300" +
                        " OR upload_state >= 400))";

        /**
         * The SQL query used to determine which records are to be displayed:
         * pending and uploading records, failed records as selected above, and
         * finished records whose upload finished within the last two seconds.
         */
        public static final String SELECTION =
                "upload_state < 300 OR (" +
                        SELECTION_FAILED_PORTION +
                        ") OR (upload_state >= 400 AND upload_state < 500" +
                        " AND (strftime('%s000', 'now') - 2000" +
                        ") < upload_finish_time)";
    }

    /**
     * Runs the query on the database.
     */
    private Result buildResult() {
        Context context = getContext();
        Result result = new Result();
        // With backup off, statuses stays null and all counts stay zero.
        if (!InstantUpload.isEnabled(context)) {
            result.backupOn = false;
            return result;
        } else {
            result.backupOn = true;
        }

        ContentResolver resolver = context.getContentResolver();
        // Newest records come first, so the first record seen for a URL is its latest one.
        Cursor cursor = resolver.query(InstantUploadFacade.MEDIA_URI,
                Query.PROJECTION, Query.SELECTION, null, "_id DESC");

        if (cursor == null) {
            return null;
        }

        int count = cursor.getCount();
        result.statuses = new HashMap<String, Status>(count);
        try {
            while (cursor.moveToNext()) {
                // Column indexes follow Query.PROJECTION: 1 media id, 2 URL, 3 state.
                String mediaUrl = cursor.getString(2);
                long mediumId = cursor.getLong(1);
                int state = cursor.getInt(3);

                Status status = Status.fromMediaRecordEntryState(state);

                // Multiple records may refer to the same media item.
                // We're only going to show one status then, and it would be the latest item.
                if (!result.statuses.containsKey(mediaUrl)) {
                    if (status == Status.Pending) {
                        result.numPending++;
                    } else if (status == Status.Uploading) {
                        result.numUploading++;
                    } else if (status == Status.Done) {
                        result.numDone++;
                    } else if (status == Status.Failed) {
                        // A failed record whose media no longer exists is deleted instead of
                        // counted, though its status still goes into the map.
                        long actualMediaId = MediaStoreUtils.getMediaId(resolver, Uri.parse(mediaUrl));
                        if (actualMediaId <= 0) {
                            // if the media doesn't exist in the media store, just cleanup.
                            resolver.delete(InstantUploadFacade.MEDIA_URI, "media_id = ?",
                                    new String[] { Long.toString(mediumId) });
                        } else {
                            result.numFailed++;
                        }
                    }

                    result.statuses.put(mediaUrl, status);
                }
            }
        } finally {
            // cursor cannot be null here; the check is only defensive.
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }
}
