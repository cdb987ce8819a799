/*
 * Watches each media store location listed by MediaStoreInfo and hands new camera-folder images
 * and videos to UploadService. When the media detector preference is on, creating or starting the
 * service registers one CloudSyncWatcher per location. A watcher's change event restarts this
 * service with ACTION_SCAN_SINGLE and that location's Uri, while ACTION_SCAN_ALL scans every
 * location. Each scan runs off the main thread: it reads rows whose id is above a per-location
 * last-id preference, sends the accepted rows in one upload intent, then raises that preference to
 * the largest id handled. A file modified too recently ends the scan, and a rescan is scheduled
 * after the cooldown.
 */
package com.google.android.apps.uploader.cloudsync;

import android.app.Service;
import android.content.ContentUris;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.MediaColumns;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.uploader.PrefKey;
import com.google.android.apps.uploader.PrefsEditor;
import com.google.android.apps.uploader.UploadService;
import com.google.android.apps.uploader.clients.picasa.PicasaConfig;
import com.google.android.apps.uploader.cloudsync.CloudSyncGlobals.MediaStoreInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;

public class CloudSyncWatcherService extends Service {
    private static final String TAG = "MediaUploader";

    /**
     * The Images column constants are used for both image and video Uris.
     */
    private static final String[] PROJECTION = { Images.ImageColumns._ID, MediaStore.MediaColumns.DATA,
            Images.ImageColumns.DATE_ADDED, Images.ImageColumns.DISPLAY_NAME };

    /**
     * Selects rows with an id strictly above the last recorded one and a MIME type matching a
     * pattern. Both placeholders are bound in queryNewMediaStoreEntries.
     */
    private static final String WHERE = Images.ImageColumns._ID + " > ? AND "
            + Images.ImageColumns.MIME_TYPE + " LIKE ?";

    /**
     * Decides the unit of date_added. Values below 2,000,000,000 are taken as seconds and
     * multiplied by 1000, so 1,300,000,000 becomes 1,300,000,000,000 ms. Larger values are used as
     * milliseconds.
     */
    private static final long EPOCH_THRESHOLD_MSEC = 2 * 1000000000L;

    /**
     * We won't process any new images that are "hotter" than this value.
     */
    private static final int MEDIA_COOLDOWN_MSEC = 12000;

    /**
     * Maps each of the six locations put below to the preference that holds its last processed id.
     * scanSingle also locks on the looked-up key.
     */
    private static final EnumMap<MediaStoreInfo, PrefKey> MEDIA_STORE_PREF_KEYS;

    /**
     * Both are set in onCreate before any start command runs, and are read on every start and
     * every scan.
     */
    private CloudSyncGlobals globals;
    private SharedPreferences prefs;
    // TODO: extract these strings to a little class that centralizes config?
    public static final String ACTION_SCAN_SINGLE = "com.google.android.apps.uploader.cloudsync.ACTION_SCAN_SINGLE";
    /**
     * ACTION_SCAN_ALL runs scanAllRunnable on one new thread. ACTION_SCAN_SINGLE carries the
     * location's content Uri as the intent data.
     */
    public static final String ACTION_SCAN_ALL = "com.google.android.apps.uploader.cloudsync.ACTION_SCAN_ALL";

    static {
        MEDIA_STORE_PREF_KEYS = new EnumMap<MediaStoreInfo, PrefKey>(
                MediaStoreInfo.class);

        MEDIA_STORE_PREF_KEYS.put(MediaStoreInfo.EXTERNAL_IMAGES,
                PrefKey.LAST_MEDIASTORE_IMAGES_EXTERNAL_ID);
        MEDIA_STORE_PREF_KEYS.put(MediaStoreInfo.INTERNAL_IMAGES,
                PrefKey.LAST_MEDIASTORE_IMAGES_INTERNAL_ID);
        MEDIA_STORE_PREF_KEYS.put(MediaStoreInfo.PHONE_STORAGE_IMAGES,
                PrefKey.LAST_MEDIASTORE_IMAGES_PHONE_STORAGE_ID);
        MEDIA_STORE_PREF_KEYS.put(MediaStoreInfo.EXTERNAL_VIDEOS,
                PrefKey.LAST_MEDIASTORE_VIDEO_EXTERNAL_ID);
        MEDIA_STORE_PREF_KEYS.put(MediaStoreInfo.INTERNAL_VIDEOS,
                PrefKey.LAST_MEDIASTORE_VIDEO_INTERNAL_ID);
        MEDIA_STORE_PREF_KEYS.put(MediaStoreInfo.PHONE_STORAGE_VIDEOS,
                PrefKey.LAST_MEDIASTORE_VIDEO_PHONE_STORAGE_ID);
    }

    /**
     * Holds one accepted row. scanSingle appends its id to the location Uri to build the upload
     * Uri.
     */
    private class MediaInfo {
        public final long id;
        public final String displayName;

        public MediaInfo(long id, String displayName) {
            this.id = id;
            this.displayName = displayName;
        }

        @Override
        public String toString() {
            return String.format("id=%d; displayName=%s", id, displayName);
        }
    }

    /**
     * Holds the outcome of one query. A largestIdSeen of -1 means no row was handled, and
     * scanSingle writes the value back only when it exceeds the stored threshold.
     */
    private class NewMediaResults {
        public long largestIdSeen = -1;
        public List<MediaInfo> mediaList = new ArrayList<MediaInfo>();
        public boolean needsFutureScan = false;

        /**
         * Adding a row also raises largestIdSeen, so accepted rows always advance the threshold.
         */
        public MediaInfo addMedia(long id, String displayName) {
            MediaInfo mi = new MediaInfo(id, displayName);
            mediaList.add(mi);
            if (id > largestIdSeen) {
                largestIdSeen = id;
            }
            return mi;
        }
    }

    @Override
    public void onCreate() {
        Log.d(TAG, "CloudSyncWatcherService.onCreate");
        super.onCreate();
        // The application context must implement CloudSync; otherwise the cast throws
        // ClassCastException.
        CloudSync app = (CloudSync) getApplicationContext();
        globals = app.getCloudSyncGlobals();
        prefs = globals.getPrefs();
        // Android runs onCreate on the main thread, so this handler posts to the main looper even
        // when a worker thread calls postDelayed.
        handler = new Handler();

        final boolean isDetectorEnabled = PrefKey.ENABLE_MEDIA_DETECTOR.getBoolean(prefs);
        // When disabled, the service stops without registering watchers.
        if (!isDetectorEnabled) {
            Log.d(TAG, String.format("CloudSyncWatcherService calling stopSelf: ENABLE_MEDIA_DETECTOR=%s",
                        isDetectorEnabled));
            stopSelf();
        } else {
            registerMediaWatchers();
        }
    }

    private void registerMediaWatchers() {
        // The null check makes registration idempotent, which matters because onStartCommand calls
        // this method on every start.
        if (watchers == null) {
            watchers = new ArrayList<CloudSyncWatcher>();
            // TODO: if loading this enum ends up being "too slow", we can
            // lazily load each value as it's needed.
            for (final MediaStoreInfo msi : MediaStoreInfo.values()) {
                addWatcher(msi.getContentUri());
            }
        }
    }

    private void unregisterMediaWatchers() {
        if (watchers != null) {
            for (CloudSyncWatcher watcher : watchers) {
                getContentResolver().unregisterContentObserver(watcher);
            }
            // Resetting to null lets a later registerMediaWatchers call build the list again.
            watchers = null;
        }
    }

    private CloudSyncWatcher addWatcher(Uri contentUri) {
        CloudSyncWatcher watcher = new CloudSyncWatcher(this, handler,
                contentUri);
        // Passing true for descendants means changes to individual item Uris under the location
        // also fire the watcher.
        getContentResolver().registerContentObserver(contentUri, true, watcher);
        watchers.add(watcher);
        return watcher;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "CloudSyncWatcherService.onStartCommand " + intent);

        final int result;

        // Stop right away if the media detector is disabled.
        if (!PrefKey.ENABLE_MEDIA_DETECTOR.getBoolean(prefs)) {
            stopSelf();
            // NOT_STICKY keeps the system from restarting a service that is disabled.
            result = START_NOT_STICKY;
        } else {
            registerMediaWatchers();

            // The intent is null when the system restarts a sticky service. In that case only the
            // watchers are re-registered.
            if (intent != null) {
                final String action = intent.getAction();
                if (ACTION_SCAN_ALL.equals(action)) {
                    startScanAll();
                } else if (ACTION_SCAN_SINGLE.equalsIgnoreCase(action)) {
                    Uri contentUri = intent.getData();
                    // The Uri sent by CloudSyncWatcher is mapped back to its MediaStoreInfo
                    // location.
                    MediaStoreInfo msi = MediaStoreInfo.valueOf(contentUri);

                    startScanSingle(msi);
                }
            }

            // STICKY keeps the service alive so its watchers stay registered.
            result = START_STICKY;
        }

        return result;
    }

    private final IBinder binder = new LocalBinder();
    private List<CloudSyncWatcher> watchers = null;
    private Handler handler;
    /**
     * Scans the locations one after another on the thread started by startScanAll.
     */
    private Runnable scanAllRunnable = new Runnable() {

        @Override
        public void run() {
            for (final MediaStoreInfo msi : MediaStoreInfo.values()) {
                scanSingle(msi);
            }
        }
    };

    /**
     * Hands the service instance itself to in-process clients that bind to it.
     */
    public class LocalBinder extends Binder {
        public CloudSyncWatcherService getService() {
            return CloudSyncWatcherService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Unregistering stops the watchers from starting this service again.
        unregisterMediaWatchers();
    }

    private void scanSingle(final MediaStoreInfo msi) {
        Log.d(TAG, "scanSingleUri: " + msi.getContentUri());

        final String account = PrefKey.PHOTOS_ACCOUNT.getString(prefs);
        final long ownerGaiaId = PrefKey.PHOTOS_OWNER_GAIA_ID.getLong(prefs);

        // Both the account and a nonzero owner id are required. Without them the scan only logs,
        // and the threshold is left unchanged.
        if (TextUtils.isEmpty(account)) {
            Log.e(TAG, "CloudSyncWatcher: scanSingle without PHOTOS_ACCOUNT");
        } else if (ownerGaiaId == 0) {
            Log.e(TAG, "CloudSyncWatcher: scanSingle without PHOTOS_OWNER_GAIA_ID");
        } else {
            // Stays -1 when the prefix matches neither branch.
            int uploadMask = -1;

            if (msi.getMimeTypePrefix() == "image/") {
                uploadMask = PrefKey.PHOTOS_UPLOAD_CONNECTIVITY_FLAGS.getInt(prefs);
            } else if (msi.getMimeTypePrefix() == "video/") {
                uploadMask = PrefKey.VIDEOS_UPLOAD_CONNECTIVITY_FLAGS.getInt(prefs);
            }

            // Sent to UploadService as the wifiOnly extra.
            final boolean needsWifi = UploadService.isWifiOrBetter(uploadMask);

            final PrefKey lastIdPrefKey = MEDIA_STORE_PREF_KEYS.get(msi);

            final NewMediaResults results;

            // Locking on the location's key serializes watcher scans, scan-all and delayed rescans
            // of the same location. Reading the threshold, sending rows and writing the new
            // threshold therefore happen as one unit, so two threads never send the same rows.
            synchronized(lastIdPrefKey) {
                // first collect up all the new media items
                final long thresholdId = lastIdPrefKey.getLong(prefs);
                results = queryNewMediaStoreEntries(msi.getContentUri(),
                        msi.getMimeTypePrefix(), thresholdId);

                // second, if we have any new media, tell UploadService about it
                if (results.mediaList.size() > 0) {
                    // tell UploadService about our items
                    Intent i = new Intent(this, UploadService.class);
                    // One intent carries every accepted row of this scan, as a list of location
                    // Uri plus row id in EXTRA_STREAM.
                    i.setAction("com.google.android.apps.uploader.action.UPLOAD_MULTIPLE");
                    i.putExtra("target", "picasa");
                    i.putExtra("account", account);
                    i.putExtra("ownerGaiaId", ownerGaiaId);
                    i.putExtra("picasa.albumId",
                            "camera-sync");
                    i.putExtra("wifiOnly", needsWifi);
                    ArrayList<Uri> uris = new ArrayList<Uri>(results.mediaList.size());
                    for (MediaInfo mi : results.mediaList) {
                        uris.add(ContentUris.withAppendedId(msi.getContentUri(), mi.id));
                    }
                    i.putExtra(Intent.EXTRA_STREAM, uris);
                    getApplicationContext().startService(i);
                }

                // set the last id to the largest id seen
                if (results.largestIdSeen > thresholdId) {
                    PrefsEditor.create(prefs)
                               .putLong(lastIdPrefKey.name(), results.largestIdSeen)
                               .apply();
                }
            }

            // The rescan is posted after the lock is released; it starts a new scan thread once
            // the cooldown has passed.
            if (results.needsFutureScan) {
                // rescan in a bit so that no further MediaStore change is
                // needed to trigger our scanSingle loop again
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startScanSingle(msi);
                    }
                }, MEDIA_COOLDOWN_MSEC);
            }

            Log.d(TAG, "scanSingleUri completed: " + msi.getContentUri());
        }
    }

    private NewMediaResults queryNewMediaStoreEntries(Uri contentUri,
            final String mimeTypePrefix, final long thresholdId) {
        // For example, a threshold of 10 and prefix "image/" bind as "10" and "image/%", and LIKE
        // then matches "image/jpeg".
        NewMediaResults returnValue = new NewMediaResults();
        final String[] whereArgs = {
                Long.toString(thresholdId), mimeTypePrefix + "%"
        };
        Cursor c = getContentResolver().query(contentUri, PROJECTION, WHERE,
                whereArgs, Images.ImageColumns._ID + " ASC");
        if (c != null) {
            try {
                // getColumnIndexOrThrow throws if a column is absent. The finally block still
                // closes the cursor.
                final int ID = c.getColumnIndexOrThrow(Images.ImageColumns._ID);
                final int DATA = c.getColumnIndexOrThrow(MediaColumns.DATA);
                final int DATE_ADDED = c
                        .getColumnIndexOrThrow(Images.ImageColumns.DATE_ADDED);
                final int DISPLAY_NAME = c
                        .getColumnIndexOrThrow(Images.ImageColumns.DISPLAY_NAME);

                // find only new items since our last sync
                final long SYNC_START_DATE = PrefKey.SYNC_START_DATE
                        .getLong(prefs);

                // The query sorts by _ID ascending, so rows come in _ID order.
                while (c.moveToNext()) {
                    // TODO: is it ok that Cursor's return -1 for ids that
                    // are not in the backing store?
                    final long id = c.getLong(ID);
                    final String path = c.getString(DATA);
                    long dateAdded = c.getLong(DATE_ADDED);
                    final String displayName = c.getString(DISPLAY_NAME);

                    // values below the threshold are in seconds, not milliseconds
                    if (dateAdded < EPOCH_THRESHOLD_MSEC) {
                        // This converts seconds to milliseconds.
                        dateAdded *= 1000;
                    }

                    // Rows with no path are neither uploaded nor counted, so they come back in
                    // later queries unless a later row raises largestIdSeen past them.
                    if (TextUtils.isEmpty(path)) {
                        /* do nothing, we got some unexpected data */
                    } else if (!PicasaConfig.CAMERA_FOLDER_PAT.matcher(path).find()) {
                        // debug
                        Log.d(TAG,
                                "CloudSyncWatcher: skipping non whitelisted file="
                                        + path);
                        // update lastId even if we skip files so we don't scan
                        // over them again in the future
                        returnValue.largestIdSeen = Math.max(
                                returnValue.largestIdSeen, id);
                    } else if (dateAdded < SYNC_START_DATE) {
                        // make sure we update the id used for building our next
                        // media store query
                        returnValue.largestIdSeen = Math.max(
                                returnValue.largestIdSeen, id);
                    } else {
                        // TODO: this could fail to detect JPEGs that are
                        // hot while a user is moving them to sdcard
                        final File f = new File(path);
                        // For example, a file modified at 100,000 ms gets a goTime of 112,000; at
                        // now = 105,000 it is still hot. File.lastModified returns 0 for a missing
                        // file, so such a file passes this check.
                        long goTime = f.lastModified() + MEDIA_COOLDOWN_MSEC; // TODO:
                                                                              // better sources
                                                                              // of time?
                        final long now = System.currentTimeMillis();
                        // Breaking leaves the hot row and every later row unexamined. Because rows
                        // arrive in ascending id order, largestIdSeen stays below the hot id. With
                        // threshold 10 and rows 11 (outside camera folder), 12 (too old), 13
                        // (accepted), 14 (hot) and 15, the scan stores 13, and the rescan starts
                        // again at 14.
                        if (now < goTime) {
                            Log.d(TAG,
                                    String.format(
                                            "stopping scan since file is too hot path=%s; lastModified=%s",
                                            path,
                                            new Date(f.lastModified())
                                                    .toLocaleString()));
                            // we'll do a rescan in a bit to prevent a need for
                            // more events on the MediaStore to trigger our loop
                            returnValue.needsFutureScan = true;

                            // DO NOT update lastId: this is the element that's
                            // still hot
                            break;
                        } else {
                            // add result
                            final MediaInfo mi = returnValue
                                    .addMedia(id, displayName);

                            // number we are shooting for
                            returnValue.largestIdSeen = Math.max(
                                    returnValue.largestIdSeen, id);

                            // debug
                            Log.d(TAG, "queryNewMediaStoreEntries: added "
                                    + mi);
                        }
                    }
                }
            } finally {
                // The cursor is closed even when reading a column index throws.
                c.close();
            }
        }
        return returnValue;
    }

    /**
     * Each call starts a new thread, keeping queries and file checks off the thread that requested
     * the scan.
     */
    private void startScanSingle(final MediaStoreInfo msi) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                scanSingle(msi);
            }
        };
        Thread t = new Thread(r);
        t.start();
    }

    private void startScanAll() {
        // A single thread scans all locations in turn.
        Thread t = new Thread(scanAllRunnable);
        t.start();
    }
}
