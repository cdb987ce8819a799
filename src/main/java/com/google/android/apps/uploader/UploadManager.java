package com.google.android.apps.uploader;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.uploader.UploadInfo.UploadState;
import com.google.android.apps.uploader.clients.picasa.PicasaQuotaException;
import com.google.android.apps.uploader.cloudsync.CloudSync;
import com.google.android.apps.uploader.cloudsync.CloudSyncGlobals;
import com.google.android.apps.uploader.cloudsync.CloudSyncGlobals.QueueState;
import com.google.android.apps.uploader.cloudsync.CloudSyncGlobals.QueueTransitionEvent;
import com.google.android.apps.uploader.cloudsync.Fingerprint;
import com.google.android.apps.uploader.net.ConnectivityMonitor;
import com.google.android.apps.uploader.utils.Worker;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Manages iteration over the pending upload tasks,
 * including selecting the next task and initiating its upload.
 *
 * <p>This class is designed to be a helper class of {@link UploadService}.
 *
 * <h2>Concurrency</h2>
 *
 * <p>Fetching and uploading run on the worker thread via {@link #execute(Runnable)};
 * screening of the selected item runs on the main thread. The manager's state
 * is checked and changed with {@link #lock} held.
 */
class UploadManager extends Worker implements UploadConnector.UploadListener,
        GphotosUpdater.GphotosChangeListener {

    private enum State { WAITING, FETCHING, CHECKING, UPLOADING, TRIGGERING, }

    private final UploadService uploadService;
    private CloudSyncGlobals cloudSyncGlobals;
    private UploadsNotificationManager notificationManager;
    private ConnectivityMonitor connectivityMonitor;
    private UploadsQueue queue;
    private GphotosUpdater gphotosUpdater;

    /* Manager's state, checked and changed with {@link #lock} held. */
    private final Object lock = new Object();
    private State managerState = State.WAITING;
    private boolean interruptingCurrentUpload = false;
    private boolean triggerPending;
    private boolean waitingForGphotosSync = false;

    /* Defined during {@link #fetchNextWork(boolean)} and {@link #checkItemToUpload}. */
    private Iterator<UploadInfo> pendingWork = null;
    private boolean dbReadThisIteration;  // Report on this iteration's fetch.
    private UploadInfo itemToUpload;
    private static final String[] GPHOTOS_EXISTS_PROJECTION = new String[] {
        "_rowid_",      //  0
        "title",        //  1
        "size",         //  2
        "user_id",      //  3
        "photo_id",     //  4
        "fingerprint",  //  5
    };
    private static final String GPHOTOS_EXISTS_WHERE_FINGERPRINT =
            "user_id = ? AND hex(fingerprint) = ?";
    private static final String GPHOTOS_EXISTS_WHERE_TITLE =
            "user_id = ? AND title = ?";

    private static final int GET_PENDING_FETCH_AMOUNT = 100;

    /* Set by {@link #onRetry(UploadInfo)} to upload the same content once more. */
    private boolean secondChance;

    /* Gphotos item-list freshness, along with throttling and exponential back-off
     * for retrying a failed Gphotos update.
     */
    private static final long GPHOTOS_SYNC_FRESHNESS_MSEC = 15 * 60 * 1000L;
    private static final long GPHOTOS_RETRY_DELAY_MSEC = 4000L;
    private static final long GPHOTOS_RETRY_DELAY_MAX_MSEC = 5 * 60 * 1000L;
    private long mGphotosUpdaterExpiryUtcMsec;
    private int mGphotosUpdaterConsecutiveErrors;
    private long mGphotosUpdaterNextRetryUtcMsec;

    /* Binds the {@link UploadManager} to the {@link UploadService}.
     *
     * @param uploadService non-{@code null} reference to a service implementation.
     */
    UploadManager(UploadService uploadService) {
        super("UploadService UploadManager");
        this.uploadService = uploadService;
    }
    
    /* Supplies the service-level state and the queue of work to the manager,
     * and registers for Gphotos changes.
     */
    public void onCreate(CloudSyncGlobals cloudSyncGlobals,
                         UploadsQueue queue) {
        Log.d("MediaUploader", "UploadManager.onCreate");
        super.onCreate();
        this.cloudSyncGlobals = cloudSyncGlobals;
        this.notificationManager = cloudSyncGlobals.getNotificationManager();
        this.connectivityMonitor = cloudSyncGlobals.getConnectivityMonitor();

        this.queue = queue;
        this.gphotosUpdater = uploadService.getApp().getGphotosUpdater();
        this.gphotosUpdater.registerChangeListener(this);
    }

    @Override
    public void onDestroy() {
        Log.d("MediaUploader", "UploadManager.onDestroy: waitingForGphotosSync=" + waitingForGphotosSync);
        this.gphotosUpdater.unregisterChangeListener(this);
        super.onDestroy();
    }

    /* Returns whether this manager is active.
     *
     * <p>An active manager is neither waiting nor waiting on gphotos sync.
     */
    public boolean isActive() {
        synchronized (lock) {
            return (managerState != State.WAITING) && !waitingForGphotosSync;
        }
    }

    /* Interrupts the current upload.
     */
    public void interruptCurrentUpload() {
        synchronized (lock) {
            interruptingCurrentUpload = true;
        }
    }

    /* Triggers the selection to start the next upload, if any.
     *
     * <p>May be called from any thread; the work is handed over to
     * {@link #triggerPendingUploadsFromMainThread()} on the main thread.
     */
    public void triggerPendingUploads() {
        synchronized (lock) {
            // Transition to TRIGGERING if waiting for work.
            if (managerState == State.WAITING) managerState = State.TRIGGERING;
            uploadService.runOnMainThread(new Runnable() {
                @Override public void run() {
                    triggerPendingUploadsFromMainThread();
                }
            });
        }
    }

    /* Triggers the selection to start the next upload, if any.
     *
     * @see #triggerPendingUploads()
     */
    public void triggerPendingUploadsFromMainThread() {
        synchronized (lock) {
            if ((managerState == State.WAITING) || (managerState == State.TRIGGERING)) {
                // Start a new iteration.
                triggerPending = false;  // Discard earlier state.
                managerState = State.FETCHING;
                final boolean hasWifi = uploadService.isConnectedToWifiOrBetter();

                execute(new Runnable() {
                    @Override public void run() {
                        fetchNextWork(hasWifi);
                    }
                });
            } else {
                // An iteration is in progress; remember to start another one
                // once it is done.
                triggerPending = true;
            }
        }
    }

    /* Selects the next pending item and hands it over for screening.
     */
    private void fetchNextWork(boolean hasWifi) {
        for (;;) {
            // Reload from the queue only when the previous batch is used up; this flag also tells
            // checkItemToUpload whether the current item came from a fresh read of the database.
            dbReadThisIteration = (pendingWork == null) || !pendingWork.hasNext();
            if (dbReadThisIteration) {
                // Reads at most 100 pending items per batch; later items are seen once this batch
                // is used up.
                List<UploadInfo> allPending = queue.getPending(GET_PENDING_FETCH_AMOUNT);
                if (!allPending.isEmpty()) {
                    Log.i("MediaUploader", "UploadManager.uploadPendingItems: Found "
                            + allPending.size() + " items in queue.");
                }
                pendingWork = allPending.iterator();
            }

            itemToUpload = pendingWork.hasNext() ? pendingWork.next() : null;

            synchronized (lock) {
                // Only the trigger path sets FETCHING, and no other state change happens while
                // fetching, so any other state here means the state machine was broken.
                Preconditions.checkState(managerState == State.FETCHING);

                // An interrupt requested meanwhile restarts the selection.
                if (interruptingCurrentUpload) {
                    interruptingCurrentUpload = false;
                    // Dropping the current selection and picking again lets an interrupt requested
                    // before the upload started take effect without uploading this item.
                    continue;
                }
                // Nothing left but a new trigger arrived: select again.
                if (itemToUpload == null && triggerPending) {
                    triggerPending = false;
                    continue;
                }

                // Screen the selected item on the main thread.
                managerState = State.CHECKING;
                uploadService.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        checkItemToUpload();
                    }
                });

                return;
            }
        }
    }

    /* Checks for upload screening restrictions and starts an upload if permitted.
     *
     * @see #fetchNextWork(boolean)
     * @see #uploadCurrentItem()
     */
    private void checkItemToUpload() {
        synchronized (lock) {
            Preconditions.checkState(managerState == State.CHECKING);
        }
        // A null item means nothing is pending; it goes through the skip path so that the queue is
        // marked idle.
        boolean skipItem = (itemToUpload == null);
        if (!skipItem) {
            // Only items bound to an account are checked against the active one.
            boolean accountsDifferent = ((itemToUpload.getAccount() != null)
                    && !TextUtils.isEmpty(itemToUpload.getAccount()));
            if (accountsDifferent) {
                final String itemToUploadAccount = itemToUpload.getAccount();
                final String activeAccount = PrefKey.PHOTOS_ACCOUNT.getString(cloudSyncGlobals.getPrefs());
                if ((activeAccount == null)
                        || (itemToUploadAccount.compareTo(activeAccount) != 0)) {
                    Log.d("MediaUploader", "UploadManager.uploadPendingItems: can't upload to wrong account");
                    // Later items of the batch may belong to the active account: screen the next.
                    if (pendingWork.hasNext()) {
                        itemToUpload = pendingWork.next();
                        checkItemToUpload();
                        return;
                    }
                    skipItem = true;
                }
            }
        }

        // Upload-ability constraints in effect when the check occurs.
        if (!skipItem && (cloudSyncGlobals.getQueueState() == QueueState.PAUSED)) {
            Log.d("MediaUploader", "UploadManager.uploadPendingItems: can't upload since PAUSED");
            skipItem = true;
        }
        if (!skipItem && cloudSyncGlobals.isRetrying()) {
            Log.d("MediaUploader", "UploadManager.uploadPendingItems: can't upload due RETRY delay");
            skipItem = true;
        }

        // Checked last among the skip reasons because isGphotosSynced may start a Gphotos update,
        // which should only happen for an item that would otherwise upload.
        waitingForGphotosSync = (!skipItem)
                ? !isGphotosSynced(itemToUpload.getOwnerGaiaId())
                : false; // The waiting state is meaningless if skipping the item anyway.
        if (waitingForGphotosSync) {
            Log.d("MediaUploader", "UploadManager.uploadPendingItems: Waiting for GPhotos sync");
            skipItem = true;
        }

        boolean needsWifi = false;
        if (!skipItem) {
            needsWifi = itemToUpload.needsWifi(cloudSyncGlobals.getNonWifiLimit())
                    && !connectivityMonitor.isConnectedToWifiOrBetter();
            // An item already marked WAITING_FOR_WIFI is skipped without writing it again. If the
            // batch was just read from the database, all remaining items need wifi and the manager
            // goes idle; otherwise a new trigger forces a fresh read in case newer items can go
            // over mobile data.
            if (needsWifi && (itemToUpload.getState() == UploadState.WAITING_FOR_WIFI)) {
                skipItem = true;
                if (dbReadThisIteration) {
                    Log.d("MediaUploader", "UploadManager.uploadPendingItems: "
                            + "Only items needing wifi remain; waiting for Wifi");
                } else {
                    triggerPending = true;
                }
            }
        }

        if (skipItem) {
            // The queue is reported idle only when no further iteration is about to start.
            if (!triggerPending) {
                // No more items to process: the upload service is now idle.
                cloudSyncGlobals.updateQueueState(QueueTransitionEvent.UPLOAD_PROCESSED_ALL_AVAILABLE);
                notificationManager.clear();
            }

            synchronized (lock) {
                itemToUpload = null;
                pendingWork = null;
                if (triggerPending) {
                    managerState = State.TRIGGERING;
                    // Already on the main thread, so the new iteration starts directly; the state
                    // must be TRIGGERING for that call to begin fetching.
                    triggerPendingUploadsFromMainThread();
                } else {
                    managerState = State.WAITING;
                }
            }
            // Called outside the lock; the service may stop once the manager has reached WAITING.
            uploadService.stopSelfIfDone();
        } else if (needsWifi) {
            Log.d("MediaUploader", "UploadManager.uploadPendingItems: skipping entry needing WiFi");
            // The first time an item needs wifi it is marked WAITING_FOR_WIFI and saved on the
            // worker thread, and a new selection is triggered. pendingWork is kept so the next
            // fetch moves on to the following item.
            itemToUpload.setState(UploadState.WAITING_FOR_WIFI);
            synchronized (lock) {
                final UploadInfo item = itemToUpload;
                itemToUpload = null;
                managerState = State.TRIGGERING;
                execute(new Runnable() {
                    @Override public void run() {
                        queue.updateState(item);
                        triggerPendingUploads();
                    }
                });
            }
        } else { // Start upload!
            synchronized (lock) {
                managerState = State.UPLOADING;
                execute(new Runnable() {
                    @Override public void run() {
                        uploadCurrentItem();
                    }
                });
            }
        }
    }

    /* Starts an upload for a selected item, or detects that the item already
     * exists on the server-side and marks it completed without uploading.
     *
     * @see #checkItemToUpload()
     */
    private void uploadCurrentItem() {
        synchronized (lock) {
            Preconditions.checkNotNull(itemToUpload);
            Preconditions.checkState(managerState == State.UPLOADING);
        }
        try {
            // Content that already exists in Gphotos for the owner is marked COMPLETED through
            // onSuccess with a null response, without being uploaded.
            if (existsInGphotos(itemToUpload)) {
                Log.d("MediaUploader", "UploadManager.uploadPendingItems: skipping entry that was already uploaded");
                onSuccess(itemToUpload, null);
            } else {
                Log.d("MediaUploader", "UploadManager.uploadPendingItems: starting upload...");
                upload(itemToUpload);
            }
        } catch (RuntimeException e) {
            Log.e("MediaUploader", "UploadManager:  Internal error!", e);
            // A runtime error marks only this item FAILED, so the loop goes on to the next item
            // instead of stopping.
            updateInfoState(itemToUpload, UploadState.FAILED, null);
        }
        synchronized (lock) {
            // Always re-triggers after an upload ends, whatever the outcome, so the queue keeps
            // draining.
            managerState = State.TRIGGERING;
        }
        triggerPendingUploads();
    }

    /** {@inheritDoc}
     *
     * @return {@code false} if the upload is being interrupted, {@code true} otherwise.
     */
    public boolean onProgress(UploadInfo upload) {
        Log.d("MediaUploader", "UploadManager.onProgress");
        // In case of a pending 'interrupting current upload', don't update the
        // progress; instead, move the item back to QUEUED.
        final boolean interruptCopy;
        synchronized (lock) {
            interruptCopy = interruptingCurrentUpload;
            interruptingCurrentUpload = false;
        }
        if (interruptCopy) {
            Log.d("MediaUploader", "UploadManager.onProgress - interrupting upload");
            updateInfoState(upload, UploadState.QUEUED, null);
            // Returning false tells the connector to stop; the item goes back to QUEUED to be
            // picked up again later.
            return false;
        }
        Log.v("MediaUploader", String.format(
                        "UploadManager.progressUpdate: guid=%d; bytes=%d",
                        upload.getGuid(), upload.getBytesUploaded()));
        queue.updateProgress(upload);
        uploadService.resetRetryPolicy();
        return true;
    }

    /** {@inheritDoc}
     */
    public synchronized void onSuccess(UploadInfo upload, GDataResponse gdata) {
        Log.d("MediaUploader", "UploadManager.onSuccess");
        if (gdata == null) {
            // A "was-already-uploaded" item.
            updateInfoState(upload, UploadState.COMPLETED, null);
        } else {
            // Supply the server response to mark that an item was newly uploaded.
            updateInfoStateSuccess(upload, gdata);
        }
        uploadService.resetRetryPolicy();
    }


    /** {@inheritDoc}
     */
    public synchronized void onRetry(UploadInfo upload) {
        Log.d("MediaUploader", "UploadManager.onRetry");
        // Requests a second upload attempt of the same content.
        secondChance = true;
        uploadService.resetRetryPolicy();
    }

    /** {@inheritDoc}
     *
     * @param e NetworkException indicating failure during upload
     */
    public synchronized void onNetworkFailure(UploadInfo upload, NetworkException e) {
        Log.d("MediaUploader", "UploadManager.onNetworkFailure", e);
        UploadState newState;
        String newStateText = null;

        // Stop the whole uploading process after discovering that the Picasa
        // quota has been exceeded.
        if (e.getCause() instanceof PicasaQuotaException) {
            // The item keeps its current state and the whole queue is paused, since further
            // uploads would fail the same way.
            newState = upload.getState();
            cloudSyncGlobals.pause();
        } else {
            // General retry logic
            if (connectivityMonitor.isConnected()) {
                // While the retry policy still allows retries, the item waits and retries later.
                if (uploadService.incrementRetryInterval()) {
                    newState = UploadState.WAITING_TO_RETRY;
                } else if (upload.isWifiOnly()
                        || connectivityMonitor.isConnectedToWifiOrBetter()) {
                    newState = UploadState.FAILED;
                    newStateText = uploadService.getString(R.string.failed_network_error);
                    uploadService.resetRetryPolicy();
                } else {
                    // Retries are used up on a mobile network; wait for Wifi.
                    newState = UploadState.WAITING_FOR_WIFI;
                    upload.setWifiOnly(true);
                    uploadService.resetRetryPolicy();
                }
            } else {
                // No connection: keep the item uploading and retry later.
                uploadService.resetRetryPolicy();
                newState = UploadState.UPLOADING;
                newStateText = uploadService.getString(R.string.retry_no_data);
            }
        }

        updateInfoState(upload, newState, newStateText);
        // Sets the interrupt flag so the next selection pass, or the next progress callback,
        // restarts with the updated state.
        interruptCurrentUpload();
    }

    /** {@inheritDoc}
     */
    public synchronized void onUploadFailure(UploadInfo upload) {
        Log.d("MediaUploader", "UploadManager.onUploadFailure " + upload);
        UploadState state = UploadState.FAILED;
        String message = null;
        updateInfoState(upload, state, message);
    }

    /** {@inheritDoc}
     *
     * @param e MediaFileChangedException indicating that the local media file was
     * changed during upload.
     */
    public synchronized void onMediaFileChanged(UploadInfo upload,
            GDataUploadConnector.MediaFileChangedException e){
        Log.d("MediaUploader", "UploadManager.onMediaFileChanged " + upload);

        FileInfo fi = null;
        try {
            fi = FileInfo.create(uploadService.getContentResolver(), upload.getContentUri());
        } catch (IOException ex) {
            onApplicationFailure(upload, new ApplicationException(ex));
            return;
        }

        // Restart the upload from scratch with the file's new size and fingerprint.
        upload.setUploadUrl(null);
        upload.setBytesUploaded(0L);
        upload.setBytesTotal(fi.getSize());
        upload.setFingerprint(fi.getFingerprint());
        uploadService.resetRetryPolicy();

        updateInfoState(upload, UploadState.UPLOADING, null);
        interruptCurrentUpload();
    }

    /** {@inheritDoc}
     */
    public synchronized void onApplicationFailure(UploadInfo upload, ApplicationException e) {
        Log.d("MediaUploader", "UploadManager.onApplicationFailure", e);
        updateInfoState(upload, UploadState.FAILED, e.getMessage());
        uploadService.resetRetryPolicy();
    }

    /* Uploads the content of an item, once more if a second chance was requested.
     *
     * @param info Upload item to upload.
     */
    private void upload(UploadInfo info) {
        Log.d("MediaUploader", "UploadManager.upload: info=" + info);
        try {
            updateInfoState(info, UploadState.UPLOADING, null);

            InputStream stream =
                    uploadService.getContentResolver().openInputStream(info.getContentUri());
            // Reset before the first attempt; the connector may call onRetry during startUpload,
            // which sets it for one more pass below.
            secondChance = false;
            UploadConnector uploadConnector;
            try {
                uploadConnector = getUploadConnector(info.getUrl().toString());
                uploadConnector.startUpload(info, stream,
                        cloudSyncGlobals.getAuthorizer(info.getAuthTokenType()), secondChance, this);
            } finally {
                stream.close();
            }
            Log.d("MediaUploader", "... continuing after upload request");

            // Only one extra attempt is made, with a freshly opened stream; a retry requested
            // during this second pass has no further effect.
            if (secondChance) {
                Log.d("MediaUploader", "Going for a second chance");
                stream = uploadService.getContentResolver().openInputStream(info.getContentUri());
                try {
                    uploadConnector = getUploadConnector(info.getUrl().toString());
                    uploadConnector.startUpload(info, stream,
                            cloudSyncGlobals.getAuthorizer(info.getAuthTokenType()),
                            secondChance, this);
                } finally {
                    stream.close();
                }
            }
        } catch (FileNotFoundException fnfe) {
            Log.w("MediaUploader", "UploadManager.upload: Couldn't open stream " + fnfe);
            // The file is gone; there is nothing left to upload.
            updateInfoState(info, UploadState.COMPLETED,
                    uploadService.getString(R.string.completed_no_file));
        } catch (IOException e) {
            Log.w("MediaUploader", "UploadManager.upload: Couldn't close stream ", e);
        }
    }

    private UploadConnector getUploadConnector(String url) {
        UploadConnector ans;
        // Resumable upload URLs of these two services (the photo service's at the address that
        // debug.uploader.picasa_url may set) use the GData connector; any other URL uses the Masf
        // connector.
        if (url.contains("youtube.com/resumable") || url.contains("/data/upload/resumable")) {
            ans = new GDataUploadConnector(uploadService.getApp());
        } else {
            ans = new MasfUploadConnector(uploadService.getApp().getContext());
        }
        return ans;
    }

    /* Updates an upload's state within the queue and notifies the UI.
     */
    private void updateInfoState(UploadInfo info, UploadState state, String remark) {
        info.setState(state, remark);
        queue.updateState(info);
        notificationManager.showUploadState(info);
    }

    /* Marks an upload completed within the queue, with the server response,
     * and notifies the UI.
     */
    private void updateInfoStateSuccess(UploadInfo info, GDataResponse gdataResponse) {
        info.setState(UploadState.COMPLETED, null);
        queue.updateStateSuccess(info, gdataResponse);
        notificationManager.showUploadState(info);
    }

    private boolean isGphotosSynced(long ownerGaiaId) {
        boolean ans = false;
        // Any false result holds the upload back; an update is started here as needed, and its
        // completion calls onGphotosChange, which re-triggers selection.
        if (gphotosUpdater.isUpdating(ownerGaiaId)) {
            Log.d("MediaUploader", "isGphotosSynced: FALSE -- update is in progress for "
                    + ownerGaiaId);
        } else {
            final long now = System.currentTimeMillis();
            if (gphotosUpdater.sawError()) {
                // Retry a failed update only once the back-off delay has passed.
                if (now >= mGphotosUpdaterNextRetryUtcMsec) {
                    Log.d("MediaUploader", String.format(
                            "isGphotosSynced: FALSE -- starting gphotos update for %d; retry=%d",
                            ownerGaiaId, (long) mGphotosUpdaterConsecutiveErrors));
                    gphotosUpdater.clearError();
                    gphotosUpdater.start(ownerGaiaId, true);
                } else {
                    Log.d("MediaUploader", String.format(
                            "isGphotosSynced: FALSE -- next gphotos update for %d at %s",
                            ownerGaiaId, new Date(mGphotosUpdaterNextRetryUtcMsec)));
                }
            } else {
                // No error detected yet.
                if (now > mGphotosUpdaterExpiryUtcMsec) {
                    // The item list is stale; refresh it before uploading.
                    Log.d("MediaUploader", "isGphotosSynced: FALSE -- starting gphotos update refresh for " +
                            ownerGaiaId);
                    gphotosUpdater.start(ownerGaiaId, true);
                } else {
                    Log.d("MediaUploader", "isGphotosSynced: TRUE for " + ownerGaiaId);
                    ans = true;
                }
            }
        }
        return ans;
    }

    /* Checks whether an info item appears to be a duplicate, by fingerprint
     * if it has one, otherwise by title.
     */
    private boolean existsInGphotos(UploadInfo info) {
        Cursor c = null;
        boolean duplicateExists = false;
        StringBuilder sb = new StringBuilder();
        final CloudSync app = uploadService.getApp();
        // An owner id of zero means the item has none, so the owner stored in preferences is used.
        final long ownerGaiaId = (info.getOwnerGaiaId() != 0L)
                ? info.getOwnerGaiaId()
                : PrefKey.PHOTOS_OWNER_GAIA_ID.getLong(cloudSyncGlobals.getPrefs());
        final String[] selectionArgs;
        final String where;

        // Without a fingerprint, a match on title alone counts as a duplicate.
        if (Fingerprint.isEmpty(info.getFingerprint())) {
            where = GPHOTOS_EXISTS_WHERE_TITLE;
            selectionArgs = new String[] {
                Long.toString(ownerGaiaId),
                info.getName()
            };
        } else {
            where = GPHOTOS_EXISTS_WHERE_FINGERPRINT;
            selectionArgs = new String[] {
                Long.toString(ownerGaiaId),
                info.getFingerprint().toHexString().toUpperCase()
            };
        }
        c = uploadService.getContentResolver().query(
                UploadsContentProvider.getGphotosContentUri(app),
                GPHOTOS_EXISTS_PROJECTION,
                where,
                selectionArgs,
                null);

        try {
            // Any matching row counts as a duplicate; the loop only builds the log text.
            if (c.moveToFirst()) {
                duplicateExists = true;
                int i = 0;
                // Describe every duplicate for the log.
                do {
                    sb.append("duplicate=");
                    sb.append(i++);
                    sb.append("; title=");
                    sb.append(c.getString(
                            c.getColumnIndexOrThrow("title")));
                    sb.append("; size=");
                    sb.append(c.getLong(
                            c.getColumnIndexOrThrow("size")));
                    sb.append("; userId=");
                    sb.append(c.getLong(
                            c.getColumnIndexOrThrow("user_id")));
                    sb.append("; photoId=");
                    sb.append(c.getLong(
                            c.getColumnIndexOrThrow("photo_id")));
                    sb.append("; fingerprint=");
                    {
                        Fingerprint duplicateFingerprint = null;
                        byte[] duplicateFingerprintStorage =
                                c.getBlob(c.getColumnIndex("fingerprint"));
                        duplicateFingerprint = new Fingerprint(duplicateFingerprintStorage);
                        sb.append(duplicateFingerprint.toHexString());
                    }
                    sb.append("\n");
                } while (c.moveToNext());
            }
        } finally {
            c.close();
        }

        Log.d("MediaUploader", String.format("existsInGphotos: %s info=%s;\n%s",
                duplicateExists, info, sb));
        return duplicateExists;
    }

    /** {@inheritDoc}
     */
    public void onGphotosChange() {
        if (gphotosUpdater.sawError()) {
            final long delayMsec;
            ++mGphotosUpdaterConsecutiveErrors;
            long x = GPHOTOS_RETRY_DELAY_MSEC;
            // Doubles the 4000 ms base once per error after the first, capped at 300000 ms: 1
            // error gives 4 s, 2 give 8 s, 3 give 16 s, and from the 8th error on (4 s * 128 = 512
            // s) the delay stays at 5 minutes. Breaking at the cap also keeps the shift from
            // overflowing after many errors.
            for (int i = 1; i < mGphotosUpdaterConsecutiveErrors; ++i) {
                x <<= 1;
                // Cap the exponential back-off.
                if (x > GPHOTOS_RETRY_DELAY_MAX_MSEC) {
                    x = GPHOTOS_RETRY_DELAY_MAX_MSEC;
                    break;
                }
            }
            delayMsec = x;
            // The retry time counts from the updater's last update, not from now, so a late
            // notification does not stretch the back-off.
            mGphotosUpdaterNextRetryUtcMsec = gphotosUpdater.getLastUpdateMsecUtc() + delayMsec;
            // A zero expiry makes the list stale at once, so a later successful sync is needed
            // before uploads proceed.
            mGphotosUpdaterExpiryUtcMsec = 0L;
        } else {
            mGphotosUpdaterConsecutiveErrors = 0;
            mGphotosUpdaterNextRetryUtcMsec = 0L;
            // A successful sync keeps the item list fresh for 15 minutes; after that
            // isGphotosSynced starts a refresh before the next upload.
            mGphotosUpdaterExpiryUtcMsec =
                    System.currentTimeMillis() + GPHOTOS_SYNC_FRESHNESS_MSEC;
        }
        Log.d("MediaUploader", String.format(
                "onGphotosChange: sawError=%s; errs=%d; retry=%s; expiry=%s",
                gphotosUpdater.sawError(),
                mGphotosUpdaterConsecutiveErrors,
                new Date(mGphotosUpdaterNextRetryUtcMsec),
                new Date(mGphotosUpdaterExpiryUtcMsec)));
        // Re-run selection so an item held back while waiting for the sync is looked at again.
        triggerPendingUploadsFromMainThread();
    }
}
