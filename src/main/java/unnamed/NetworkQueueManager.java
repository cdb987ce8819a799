/*
 * Keeps one account's queue of QueueEntry items in memory, stores each item in the per-account
 * database and processes the items one at a time. processItem takes the first waiting item,
 * uploads its attachments one after another and creates the post. RetryFailureHandler then sets
 * the item's state, and RequestCompletionCallback deletes or saves the item; after a success or
 * permanent failure it calls processItem again for the next item. The items list and every item's
 * state are guarded by queueLock, which findItem, update, snapshotItems, saveItem and countPending
 * all take. Observers receive unmodifiable snapshots through notifyObservers after each state
 * change.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.libraries.social.networkqueue.impl.NetworkQueueAlarmReceiver;
import com.google.android.libraries.social.networkqueue.impl.NetworkQueueJobService;
import com.google.android.libraries.social.networkqueue.impl.NetworkQueueService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Class that manages a network queue and processes individual queue items.
 */
public final class NetworkQueueManager implements ProgressTracker {

    /**
     * Initial processing window: processItem stops starting new items once this much time has
     * passed since the run's start time.
     */
    private static final long TWO_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(2);
    /**
     * Delay of the retry alarm set when the processing window has run out.
     */
    private static final long ONE_MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1);
    /**
     * Base passed to computeDelay for the watchdog alarm set while an item is processed in the
     * non-cancellable state.
     */
    private static final long HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);

    /**
     * Held as a CopyOnWriteArrayList, so the loop in notifyObservers iterates a fixed snapshot and
     * never hits a ConcurrentModificationException.
     */
    private final List listeners;
    /**
     * Built from callbackExecutor by FutureUtils2.sequentialExecutor; notifyObservers submits
     * every observer task through it.
     */
    private final Executor executor;

    // Contains all queue items, including currently processing items.
    public final List items = new ArrayList();

    /**
     * Guards items and each item's state; methods holding it call findItem or saveItem, which take
     * it again, and Java's reentrant monitors allow that.
     */
    public final Object queueLock = new Object();

    public final Object listLock = new Object();

    // accountId is the unique id for the account.
    public final int accountId;
    // accountName is the human readable account name.
    public final String accountName;
    public final AccountStore accountStore;
    public final ScottyNetworkQueueDatabaseHelper databaseHelper;
    public final Map requestHandlers;
    public final Context context;
    public final NetworkQueueProcessController controller;
    public boolean alarmScheduled;

    public final LocalBroadcastManager broadcastManager;
    public ListenableFuture pendingTask;
    public final ListeningExecutor callbackExecutor;
    public final ListeningExecutor ioExecutor;

    /**
     * Processing budget in milliseconds for one run, measured from the run's start time; the
     * constructor sets it to two minutes and nothing in this class changes it.
     */
    private long windowMillis;

    public NetworkQueueManager(Context context, ProfileData profileData, AccountStore
            accountStore, ListeningExecutor listeningExecutor, ListeningExecutor
                                       ioExecutor, ScottyNetworkQueueDatabaseHelper scottyNetworkQueueDatabaseHelper,
                               Set listeners, Map requestHandlers,
                               NetworkQueueProcessController queueProcessController) {
        windowMillis = TWO_MINUTES_MILLIS;

        this.context = context;
        accountId = profileData.accountId;
        this.accountStore = accountStore;

        databaseHelper = scottyNetworkQueueDatabaseHelper;
        broadcastManager = LocalBroadcastManager.getInstance(context);

        callbackExecutor = listeningExecutor;
        this.ioExecutor = ioExecutor;
        executor = FutureUtils2.sequentialExecutor(callbackExecutor);
        // Reads the account_name value through the store's reader for this account id; it becomes
        // accountName.
        final AccountDataReader accountProfile = accountStore.getAccount(profileData.accountId);
        accountName = accountProfile.getString2("account_name");
        // Copies the handler map into a new HashMap and wraps it as unmodifiable, so later changes
        // to the caller's map don't reach this manager; each value is cast to MediaUploader, so
        // another value type throws ClassCastException here.
        Map readOnlyHandlerMap = new HashMap(requestHandlers.size());
        for (String handle : (Set<String>) requestHandlers.keySet()) {
            readOnlyHandlerMap.put(handle, (MediaUploader) requestHandlers.get(handle));
        }
        this.requestHandlers = Collections.unmodifiableMap(readOnlyHandlerMap);
        this.listeners = new CopyOnWriteArrayList(listeners);
        controller = queueProcessController;
        // items is still empty at this point, so observers first receive an empty snapshot.
        if (!listeners.isEmpty()) {
            notifyObservers();
        }
    }

    /**
     * Null counts as not queued; otherwise only states with ordinals 0 and 4 count as waiting,
     * which processItem and countPending use to pick and count items.
     */
    private static final boolean isQueued(QueueEntry item) {
        if (item == null) {
            return false;
        }
        RequestState requestState = item.state;
        // Cases are the ordinals of the request state.
        switch (requestState.ordinal()) {
            case 0:
            case 4:
                return true;
            default:
                return false;
        }
    }

    /**
     * Linear search under queueLock comparing lastAttemptMillis, which saveItem sets to the item's
     * row id. It returns the first match, so unsaved items, all keyed -1, resolve to the earliest
     * one; it returns null when nothing matches.
     */
    public final QueueEntry findItem(long requestKey) {
        synchronized (queueLock) {
            for (QueueEntry item : (List<QueueEntry>) items) {
                if (item.lastAttemptMillis == requestKey) {
                    return item;
                }
            }
            return null;
        }
    }

    @Override
    public final void update(long requestKey) {
        // Cancels the item with this key by removing its row, cancelling its request and dropping
        // it from items, all under queueLock so processItem can't pick the item meanwhile.
        synchronized (queueLock) {
            QueueEntry item = findItem(requestKey);
            if (item == null) {
                return;
            }
            // Items already in the non-cancellable processing state are left untouched, and
            // observers are not notified.
            if (item.state == RequestState.PROCESSING_NOT_CANCELLABLE) {
                return;
            }
            databaseHelper.delete(accountId, item);
            item.request.cancel();
            items.remove(item);
        }
        // Runs after the lock is released; snapshotItems takes queueLock again on this thread.
        notifyObservers();
        // If countPending still finds items, processing is started again; otherwise the account's
        // alarms are cancelled because nothing is left to run.
        if (countPending() > 0) {
            scheduleJob();
        } else {
            NetworkQueueAlarmReceiver.cancelAlarms(context, accountId);
        }
    }

    @Override
    public final Deferred getTracker(long requestKey) {
        // Returns the matched item's timer, or null for an unknown key.
        QueueEntry item = findItem(requestKey);
        if (item == null) {
            return null;
        }
        return item.timer;
    }

    public final ArrayList snapshotItems() {
        synchronized (queueLock) {
            // Builds one display item per entry, in list order, while holding queueLock so no
            // entry is added or removed during the copy.
            int itemCount = items.size();
            ArrayList itemDetails = new ArrayList(itemCount);
            for (int i = 0; i < itemCount; i++) {
                QueueEntry item = (QueueEntry) items.get(i);
                ScottyNetworkQueueCreatePostRequest request = item
                        .request;
                long timestamp = item.createdDate.getTime();
                // Quantity 1 selects the singular form of the plural resource, and the same text
                // is used for every entry.
                String requestFormat = request.context.getResources().getQuantityString
                        (2131886139, 1, 1);
                String accountLabel = AppUtils.getAccountLabel(context, accountId);
                CreatePostData data = request
                        .data;
                // Bit 4 of the flags decides whether the caption is shown: flags 6 gives 6 & 4 =
                // 4, so the caption is passed; flags 3 gives 0, so null is passed.
                String caption = (data.flags & 4) != 0 ? data.caption : null;
                itemDetails.add(NetworkQueueDisplayItem.create(timestamp,
                        requestFormat, accountLabel,
                        caption,
                        item.state, item.lastAttemptMillis));
            }
            return itemDetails;
        }
    }

    /**
     * Passes a snapshot of the queue items to every observer.
     */
    public final void notifyObservers() {
        // One unmodifiable snapshot is taken and shared by every task, so all observers see the
        // same list and can't change it.
        List snapshot = Collections.unmodifiableList(snapshotItems());
        for (QueueObserver observer : (List<QueueObserver>) listeners) {
            // Each observer gets its own IndexedRunnable with index 6, and a final one with index
            // 7 passes the same snapshot to this manager.
            executor.execute(new IndexedRunnable(observer, snapshot, 6));
        }
        executor.execute(new IndexedRunnable(this, snapshot, 7));
    }

    /**
     * Starts queue processing through the job service where it is used, else
     * through the queue service.
     */
    public final void scheduleJob() {
        // Uses the job scheduler when NetworkQueueService.useJobService says so and returns;
        // otherwise it starts the service directly with the scheduler flag and this account's id.
        if (NetworkQueueService.useJobService()) {
            NetworkQueueJobService.schedule(context);
            return;
        }
        Intent intent = new Intent(context, NetworkQueueService.class);
        intent.putExtra("network_queue_scheduler", 1);
        intent.putExtra("account_id", accountId);
        context.startService(intent);
    }

    /**
     * Insert the result to the database.
     *
     * @param item The QueueEntry to be saved.
     */
    public final void saveItem(QueueEntry item) {
        // Must run off the main thread. It inserts when the key is -1, else replaces the row with
        // that id. The new row id becomes the item's key. On an exception the key is kept.
        synchronized (queueLock) {
            long id;
            ScottyNetworkQueueCreatePostRequest request = item
                    .request;
            MediaUploader handler = (MediaUploader)
                    requestHandlers.get((Object) "scotty_queueable_createpost_request_handle");
            ScottyNetworkQueueDatabaseHelper helper = databaseHelper;
            int accountId = this.accountId;
            // Checks that the caller is on a background thread, since the database is opened and
            // written below.
            ActivityUtil.checkBackgroundThread();
            ContentValues values = new ContentValues();
            values.put("handle", "scotty_queueable_createpost_request_handle");
            values.put("item_creation_timestamp", Long.valueOf(item.createdDate.getTime()));
            // Stores the state's code rather than its ordinal, and the request data as the bytes
            // from toByteArray.
            values.put("item_state", Integer.valueOf(item.state.code));
            values.put("item_data", item.request.data.toByteArray());
            SQLiteDatabase database = null;
            try {
                database = DatabaseProvider.getDatabase(helper.context, accountId);
                database.beginTransaction();
                if (item.lastAttemptMillis == -1) {
                    // SQLiteDatabase.insert and replace return -1 on failure instead of throwing,
                    // so in that case the key becomes -1 and the next save inserts a new row.
                    id = database.insert("networkqueue_items", "_id", values);
                } else {
                    values.put("_id", Long.valueOf(item.lastAttemptMillis));
                    id = database.replace("networkqueue_items", "_id", values);
                }
                // Without this call, endTransaction would roll back the insert or replace.
                database.setTransactionSuccessful();
            } catch (SQLiteException sQLiteException) {
                Log.e("NetworkQueueSerializer", "Cannot serialize insert network queue item!");
                id = item.lastAttemptMillis;
            } finally {
                // Runs on success and failure; database stays null when getDatabase itself throws,
                // so then there is no transaction to end.
                if (database != null) database.endTransaction();
            }
            // After a failed save the key keeps its previous value, so the next save inserts a new
            // row only if the item had none.
            item.lastAttemptMillis = id;
        }
    }

    /**
     * Count the number of items managed by this manager that can be processed.
     *
     * @return The number of items to be processed.
     */
    public final int countPending() {
        synchronized (queueLock) {
            // Counts states with ordinals 0 and 4 through isQueued plus ordinals 2 and 3 below;
            // for example, items with ordinals 0, 1, 3 and 5 give 2. Null entries are skipped.
            int itemCount = 0;
            for (QueueEntry item : (List<QueueEntry>) items) {
                if (isQueued(item)) {
                    itemCount++;
                } else if (item != null) {
                    RequestState requestState = item.state;

                    // Cases are the ordinals of the request state.
                    switch (requestState.ordinal()) {
                        case 2:
                        case 3:
                            itemCount++;
                            break;
                        default:
                    }
                }
            }
            return itemCount;
        }
    }

    /**
     * Process the next item in the queue.
     *
     * @param extras    Per-handle statistics, keyed by request handle.
     * @param options   Retry state of the request.
     * @param startTime When the request started processing.
     * @return Returns the state of the process call.
     */
    public final ListenableFuture processItem(SmallArrayMap extras, RetryBudget
            options,
                                              long startTime) {
        // Elapsed time since the run started. With the two-minute window, a run started 130000 ms
        // ago gives 120000 - 130000 = -10000, so no item is started and a retry alarm is set for
        // one minute later.
        long pastWindowMillis = System.currentTimeMillis() - startTime;
        if (windowMillis - pastWindowMillis <= 0) {
            long delay = ONE_MINUTE_MILLIS;
            NetworkQueueAlarmReceiver.scheduleRetry(context, accountId, delay);
            // A null future here also ends the chain of RequestCompletionCallback calls.
            return FutureUtils2.immediateFuture(null);
        }
        QueueEntry item = null;
        synchronized (queueLock) {
            // Picks the first item that is waiting or in the cancellable processing state; the
            // lock is released before processing begins.
            for (QueueEntry next : (List<QueueEntry>) items) {
                if (isQueued(next) || next.state == RequestState.PROCESSING_CANCELLABLE) {
                    item = next;
                    break;
                }
            }
        }
        if (item == null) {
            // No eligible item remains, so the run ends with a null result.
            return FutureUtils2.immediateFuture(null);
        } else {
            // Per-handle stats live in extras across the recursive calls of one run and are
            // created on first use.
            NetworkQueueStats queueStats = (NetworkQueueStats) extras.get
                    ("scotty_queueable_createpost_request_handle");
            if (queueStats == null) {
                queueStats = new NetworkQueueStats();
                extras.put("scotty_queueable_createpost_request_handle", queueStats);
            }
            boolean changed = false;
            synchronized (queueLock) {
                // Cancellable items keep their state; any other picked item becomes
                // non-cancellable, and observers are told only when the state actually changed.
                if (item.state == RequestState.PROCESSING_CANCELLABLE) {
                    // Do Nothing
                } else {
                    item.state = RequestState.PROCESSING_NOT_CANCELLABLE;
                    changed = true;
                }
            }
            if (changed) {
                notifyObservers();
            }
            ScottyNetworkQueueCreatePostRequest request = item.request;
            TransferStats stats = item.stats;
            // The attempt counter on the item's stats goes up once for each processing attempt.
            int count = stats.cancelCount;
            stats.cancelCount = count + 1;
            Deferred timer = item.timer;
            System
                    .currentTimeMillis();
            boolean startAlarm = false;
            // Only non-cancellable items get a watchdog alarm, keyed by account and item key; any
            // earlier alarm for the same key is cancelled first so only one stays set.
            if (item.state == RequestState.PROCESSING_NOT_CANCELLABLE) {
                startAlarm = true;
            }

            if (startAlarm) {
                long requestKey = item.lastAttemptMillis;
                long delay = NetworkQueueAlarmReceiver.computeDelay(HOUR_MILLIS);
                AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
                PendingIntent pendingIntent = NetworkQueueAlarmReceiver.createPendingIntent(context, accountId, requestKey);
                alarmManager.cancel(pendingIntent);
                // Type 2 is AlarmManager.ELAPSED_REALTIME_WAKEUP, so the trigger time is measured
                // from SystemClock.elapsedRealtime.
                alarmManager.set(2, SystemClock.elapsedRealtime() + delay, pendingIntent);
            }
            List list = request.data.attachments;
            int attachmentCount = list.size();
            // The two counters are reused to count attachments: media type 2 increments
            // requestCount and any other type increments failureCount, and the log line reports
            // failureCount as photos and requestCount as videos. Three attachments with one of
            // type 2 give requestCount 1 and failureCount 2.
            stats.requestCount = 0;
            stats.failureCount = 0;
            for (int i = 0; i < attachmentCount; i++) {
                if (ProtoHelpers.mediaTypeOf(((Attachment) list.get(i)).type) == 2) {
                    stats.requestCount++;
                } else {
                    stats.failureCount++;
                }
            }
            // Cleared so the later steps of this attempt start from zero.
            stats.retryCount = 0;
            stats.successCount = 0;
            LogBuilder log = ScottyNetworkQueueCreatePostRequest.logger.atInfo();
            log.withInjectedLogSite("com/google/android/libraries/social/sharekit/impl" +
                    "/ScottyNetworkQueueCreatePostRequest", "processRequest", 140, "ScottyNetworkQueueCreatePostRequest" +
                    ".java").log("Creating post containing %d photo(s) and %d video(s)", stats.failureCount,
                    stats.requestCount);
            List fileUploadFutures = new ArrayList<>(attachmentCount);
            // Seed of the upload chain: each upload is attached to the previous future with
            // transformAsync, so uploads run one after another on the request's executor.
            ListenableFuture fileUploadFuture = FutureUtils2.immediateFuture(null);
            // Set early when an attachment cannot be hashed.
            ListenableFuture resultFuture = null;
            for (int j = 0; j < attachmentCount; j++) {
                Attachment attachment = (Attachment) request.data
                        .attachments.get(j);
                UploadHelper helper = UploadHelper.getInstance(request.context);
                // An empty or null hash stops the loop and fails the item permanently without
                // creating the post.
                String fileHash = helper.computeHash(attachment.uri, false);
                if (!TextUtils.isEmpty(fileHash)) {
                    ScottyNetworkQueueCreatePostRequest.logger.atInfo().withInjectedLogSite
                            ("com/google/android/libraries/social/sharekit/impl/ScottyNetworkQueueCreatePostRequest",
                            "processRequest", 158, "ScottyNetworkQueueCreatePostRequest.java").log("Uploading %s.", fileHash);
                    Uri uri = Uri.parse(attachment.uri);
                    File file = new File(uri.getPath());
                    ContentResolver contentResolver = request.context.getContentResolver();
                    String mimeType = MimeTypeResolver.getMimeType(contentResolver, uri);
                    int uploadType = ProtoHelpers.mediaTypeOf(attachment.type);
                    ListenableFuture future = Futures2.transformAsync(fileUploadFuture, new
                            CacheFetcher(request, fileHash, file, mimeType, uploadType), request
                            .executor);
                    fileUploadFuture = future;
                    fileUploadFutures.add(future);
                } else {
                    ScottyNetworkQueueCreatePostRequest.logger
                            .atWarning().withInjectedLogSite("com/google/android/libraries/social/sharekit/impl/ScottyNetworkQueueCreatePostRequest",
                            "processRequest", 154, "ScottyNetworkQueueCreatePostRequest.java").log("SHA-1 calculation of %s " +
                            "failed.", attachment.uri);
                    resultFuture = FutureUtils2.immediateFuture(RequestState.FAILURE_PERMANENT);
                    break;
                }
            }
            // Once the last upload finishes, CreatePostFetcher creates the post; with no
            // attachments the seed future is already done, so this step starts at once. Exceptions
            // from that step go to CreatePostFallback.
            if (resultFuture == null) {
                CombinedFutures uploadStep = CombinedFutures.from(fileUploadFuture).then(new CreatePostFetcher(request, attachmentCount,
                        fileUploadFutures, stats, timer), request.executor);
                CreatePostFallback fallback = new CreatePostFallback(request, timer, attachmentCount,
                        fileUploadFutures, stats);
                ExecutorService executorService = request.executor;
                resultFuture = new CombinedFutures(Futures2.catching(uploadStep.future,
                        Exception.class, fallback, executorService));
            }
            // Any exception left in resultFuture is mapped by ResultMapper2. RetryFailureHandler
            // then sets the item's state on ioExecutor, and completionCallback runs last on
            // callbackExecutor and decides whether to process the next item.
            ListenableFuture onSuccessFuture = Futures2.transform(Futures2.catching(resultFuture,
                    Exception.class, new ResultMapper2(1), ioExecutor),
                    new RetryFailureHandler(this,
                            startAlarm,
                            item, stats, options,
                            timer),
                    ioExecutor);
            RequestCompletionCallback completionCallback = new
                    RequestCompletionCallback(this, item, queueStats, extras, options, startTime);
            return Futures2.transformAsync(onSuccessFuture, completionCallback, callbackExecutor);
        }
    }

    /**
     * Adds the counters of one stats object to another.
     *
     * @param from The existing stats.
     * @param to   The stats object that stats will be added to.
     */
    public static void addStats(TransferStats from, TransferStats to) {
        // Adds five counters; timeoutCount is not carried over.
        to.failureCount += from.failureCount;
        to.retryCount += from.retryCount;
        to.requestCount += from.requestCount;
        to.successCount += from.successCount;
        to.cancelCount += from.cancelCount;
    }
}
