/*
 * Holds the notification lists for one account and schedules syncing for each fetch category.
 * Lifecycle callbacks drive it. onCreate restores the initial-sync flag and pending keys and
 * registers three result callbacks, before onStart fetches all three categories once;
 * onSaveInstanceState writes the same state back. fetchCategory throttles repeat syncs using a
 * last-sync time for each category read from account storage. Counts and the visible list are
 * computed from the current lists on demand.
 */
package unnamed;

import android.support.v4.app.LoaderManager;
import android.util.ArrayMap;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class GunsDataService implements Attachable, SaveStateListener, ObserverMarker, StartObserver, LoadListener {
    public static final Logger2 LOGGER = Logger2.forName("com/google/android/apps/plus/notifications/tiktok/data/GunsDataService");
    /**
     * Minimum gap between syncs of one category after the initial sync: 30 seconds, which is 30000
     * ms.
     */
    private static final long SYNC_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(30);
    public final int accountId;
    private final LoaderCallbacks accountListener;
    public final AccountStore dataStore;
    public final Clock clock;
    public ImmutableList cachedNotifications;
    public final MixinFutureCallback fetchCallback;
    public final MixinFutureCallback failureCallback;
    /**
     * Stays false until onStart has fetched every category once. It is saved with instance state,
     * so a recreated fragment does not refetch straight away.
     */
    private boolean initialSyncComplete;
    public final Fragment host;
    public final CallbackRegistry taskRunner;
    /**
     * Maps each category to a Boolean loading flag. The constructor seeds all three categories
     * with false, and FetchCallback resets an entry to false when its task ends.
     */
    public final ArrayMap loadingByCategory;
    public final PageRequest settings;
    /**
     * Main list; it starts empty and feeds both the first filter's count and
     * getVisibleNotifications.
     */
    public ImmutableList notifications;
    /**
     * Keys of notifications that stay visible even when their read state is neither UNREAD nor
     * SEEN; restored and saved with instance state.
     */
    public final HashSet pendingKeys;
    public final ListeningExecutor serviceExecutor;
    public final Executor executor;
    public final FetchStore refreshPolicy;
    public final MixinFutureCallback syncTimeCallback;

    public GunsDataService(ProfileData profileData, AccountStore accountStore, Clock clock, Fragment fragment, CallbackRegistry taskRunner, FetchStore refreshPolicy, ComponentRegistrar3 lifecycleRegistry, PageRequest settings, Executor executor, ListeningExecutor serviceExecutor) {
        this.notifications = ImmutableList.of();
        this.cachedNotifications = ImmutableList.of();
        this.syncTimeCallback = new SyncTimeCallback(this);
        this.fetchCallback = new FetchCallback(this);
        this.failureCallback = new DismissFailureCallback(this);
        this.loadingByCategory = new ArrayMap();
        this.pendingKeys = new HashSet();
        this.initialSyncComplete = false;
        this.accountListener = new ContentLoaderCallbacks(this, 12);
        this.accountId = profileData.accountId;
        this.dataStore = accountStore;
        this.clock = clock;
        this.host = fragment;
        this.taskRunner = taskRunner;
        this.settings = settings;
        this.serviceExecutor = serviceExecutor;
        this.executor = executor;
        this.refreshPolicy = refreshPolicy;
        lifecycleRegistry.register(this);
        FetchCategory fetchCategory = FetchCategory.IMPORTANT;
        Boolean bool = Boolean.FALSE;
        this.loadingByCategory.put(fetchCategory, bool);
        this.loadingByCategory.put(FetchCategory.UNREAD, bool);
        this.loadingByCategory.put(FetchCategory.LOW, bool);
    }

    /**
     * Maps filters by ordinal: 0 and any other unlisted ordinal give IMPORTANT, 1 gives UNREAD and
     * 2 gives LOW.
     */
    public static FetchCategory toCategory(NotificationFilter filter) {
        FetchCategory fetchCategory = FetchCategory.IMPORTANT;
        NotificationFilter notificationFilter = NotificationFilter.IMPORTANT;
        switch (filter.ordinal()) {
            case 0:
            default:
                return FetchCategory.IMPORTANT;

            case 1:
                return FetchCategory.UNREAD;
            case 2:
                return FetchCategory.LOW;
        }
    }

    /**
     * Keeps, in input order, only the items whose origin label is non-empty. A missing record or
     * origin is replaced by its default instance, whose label is checked the same way.
     */
    public static final ImmutableList filterWithTitle(List<NotificationItem> list) {
        ImmutableListBuilder builder = ImmutableList.builder();
        for (NotificationItem item : list) {
            Record record = item.record;
            if (record == null) {
                record = Record.DEFAULT_INSTANCE;
            }
            Details details = record.origin;
            if (details == null) {
                details = Details.DEFAULT_INSTANCE;
            }
            if (!details.label.isEmpty()) {
                builder.add(item);
            }
        }
        return builder.build();
    }

    /**
     * Unlike toCategory, an ordinal beyond 2 throws AssertionError. Ordinal 1 counts the visible
     * list, which is rebuilt on each call.
     */
    public final int countFor(NotificationFilter filter) {
        FetchCategory fetchCategory = FetchCategory.IMPORTANT;
        NotificationFilter notificationFilter = NotificationFilter.IMPORTANT;
        switch (filter.ordinal()) {
            case 0:
                return this.notifications.size();
            case 1:
                return getVisibleNotifications().size();
            case 2:
                return this.cachedNotifications.size();
            default:
                throw new AssertionError();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // A fresh start with a null bundle keeps the defaults. A restored bundle must contain
        // pending_keys, since the loop iterates that array directly; null elements in it are
        // skipped.
        if (bundle != null) {
            this.initialSyncComplete = bundle.getBoolean("is_initial_sync_complete");
            for (String str : bundle.getStringArray("pending_keys")) {
                if (str != null) {
                    this.pendingKeys.add(str);
                }
            }
        }
        // fetchCategory later listens with syncTimeCallback, which is registered here first.
        this.taskRunner.register(this.syncTimeCallback);
        this.taskRunner.register(this.fetchCallback);
        this.taskRunner.register(this.failureCallback);
    }

    /**
     * Builds a new list on each call, in list order: UNREAD and SEEN items, plus items of any
     * other read state whose key is pending. An unrecognised read state counts as
     * UNKNOWN_READ_STATE.
     */
    public final List getVisibleNotifications() {
        ArrayList arrayList = new ArrayList();
        Iterator iterator = this.notifications.listIterator();
        while (iterator.hasNext()) {
            NotificationItem item = (NotificationItem) iterator.next();
            ReadState state = ReadState.fromValue(item.readState);
            if (state == null) {
                state = ReadState.UNKNOWN_READ_STATE;
            }
            if (state == ReadState.UNREAD) {
                arrayList.add(item);
            } else {
                ReadState state2 = ReadState.fromValue(item.readState);
                if (state2 == null) {
                    state2 = ReadState.UNKNOWN_READ_STATE;
                }
                if (state2 == ReadState.SEEN) {
                    arrayList.add(item);
                } else if (this.pendingKeys.contains(item.key)) {
                    arrayList.add(item);
                }
            }
        }
        return arrayList;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putBoolean("is_initial_sync_complete", this.initialSyncComplete);
        HashSet hashSet = this.pendingKeys;
        // Bundle stores string arrays, not sets, so the set is copied into an array; element order
        // follows the set's iteration.
        bundle.putStringArray("pending_keys", (String[]) hashSet.toArray(new String[hashSet.size()]));
    }

    @Override
    public final void onStart() {
        // The flag is set only after the three fetches, so these first calls skip the time
        // throttle in fetchCategory.
        if (!this.initialSyncComplete) {
            fetchCategory(FetchCategory.IMPORTANT);
            fetchCategory(FetchCategory.LOW);
            fetchCategory(FetchCategory.UNREAD);
            this.initialSyncComplete = true;
        }
    }

    @Override
    public final void onLoad(Bundle bundle) {
        LoaderManager loaderManager = this.host.getLoaderManager();
        // Both loaders share one callbacks object and use their filter value as the loader id.
        loaderManager.initLoader(NotificationFilter.IMPORTANT.value, null, this.accountListener);
        loaderManager.initLoader(NotificationFilter.OTHER.value, null, this.accountListener);
    }

    public final void fetchCategory(FetchCategory category) {
        // The throttle applies only after the initial sync. A last sync 10 s ago is within the 30
        // s interval and skips the fetch, while one 31 s ago submits a new task.
        if (this.initialSyncComplete) {
            String key = "guns_notifications_last_sync_time" + category.priority;
            long lastSyncTime = this.dataStore.getAccount(this.accountId).getLong2(key);
            if (this.clock.wallTimeMillis() - lastSyncTime < SYNC_INTERVAL_MILLIS) {
                return;
            }
        }
        // The task runs on the service executor, and its result goes to syncTimeCallback with the
        // category's ordinal as the key parameter.
        ListenableFuture submit = this.serviceExecutor.submit(new DataServiceTask(this, category, 3));
        this.taskRunner.listen(FutureKeys.forFuture(submit), FutureKeys.forParam(category.ordinal()), this.syncTimeCallback);
    }
}
