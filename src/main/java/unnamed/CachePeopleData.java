/*
 * Per-account cache of people and circles that loads both through the account's SyncComponent and
 * passes change notifications to registered listeners. loadData combines the page future,
 * transformed by CircleCacheFunction, with a people-in-circles request and hands both results to
 * PeopleCacheLoader, which stores the people and calls notifyListeners. addListener starts that
 * load for the first listener and replays ready data to listeners that arrive later. The
 * synchronized getters read the volatile lists, and getPeopleByItem regroups the cached people by
 * circle id.
 */
package unnamed;

import java.util.Map;
import java.util.HashMap;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CachePeopleData {

    private final Context context;
    private final int accountId;
    private final AccountStore accountStore;
    public final Clock clock;
    /**
     * Copy-on-write, so notifyListeners, which is not synchronized, iterates a snapshot while
     * listeners are added or removed under the lock.
     */
    private final CopyOnWriteArrayList<CacheListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Rolling hash of the last stored people list; PeopleCacheLoader skips rebuilding the lists
     * when a new load hashes to the same value.
     */
    public long dataHash;
    public long lastCheckTime;
    public long lastRefreshTime;
    /**
     * Set by PeopleCacheLoader when it stores a rebuilt list; until then the first listener always
     * triggers a load.
     */
    public boolean loaded;
    public volatile ArrayList people;
    public volatile LruMap peopleByName;
    public volatile ArrayList circles;
    public volatile LruMap circlesByName;

    public CachePeopleData(Context context, int accountId) {
        this.context = context;
        this.accountId = accountId;
        this.accountStore = ComponentRegistry.get(context, AccountStore.class);
        this.clock = ComponentRegistry.get(context, Clock.class);
    }

    /**
     * Starts an asynchronous reload and returns a future that completes after PeopleCacheLoader
     * has run; it fails at once with IllegalArgumentException when AccountStore does not have the
     * account.
     */
    final ListenableFuture loadData() {
        if (this.accountStore.isAccountPresent(this.accountId))
        {
            SyncComponent component = (SyncComponent) ActivityUtil.findComponent(this.context, SyncComponent.class, AccountIds.checkValidAccountId(this.accountId));
            ListeningExecutor executor = component.getExecutor();
            ListenableFuture pageFuture = Futures2.transform(component.getLoaderFactory().getPageForKey(AccountIds.checkValidAccountId(this.accountId)), TraceWrappers.wrapFunction(new CircleCacheFunction(this, 1)), executor);
            PendingState syncState = component.getSyncState();
            ListenableFuture linksFuture;
            // With an empty sync state no people request is sent, and PeopleCacheLoader receives
            // the default PageLinkSet instead of a response.
            if (syncState.empty) {
                linksFuture = FutureUtils2.immediateFuture(PageLinkSet.DEFAULT_INSTANCE);
            } else {
                Object stub = syncState.stub;
                MessageBuilder refBuilder = PageRef.DEFAULT_INSTANCE.newBuilder();
                MessageBuilder recordBuilder = ProtoNamedRecord.DEFAULT_INSTANCE.newBuilder();
                // A builder's message must be mutable before its fields are written directly; the
                // same check comes before the PageRef writes below.
                if (!recordBuilder.message.isMutable()) {
                    recordBuilder.makeMutable();
                }
                ProtoNamedRecord record = (ProtoNamedRecord) recordBuilder.message;
                record.bitField0 |= 2;
                record.index = 3000;
                ProtoNamedRecord builtRecord = (ProtoNamedRecord) recordBuilder.build();
                if (!refBuilder.message.isMutable()) {
                    refBuilder.makeMutable();
                }
                PageRef ref = (PageRef) refBuilder.message;
                ref.entry_ = builtRecord;
                ref.bitField0 |= 1;
                PageRef builtRef = (PageRef) refBuilder.build();
                linksFuture = syncState.request(((PeopleInViewerCirclesStub) stub).peopleInViewerCircles(builtRef), ProtoContainerRecord.DEFAULT_INSTANCE.newBuilder());
                Object registry = syncState.registry;
                ((FutureRegistry) registry).put(PageRef.DEFAULT_INSTANCE, linksFuture);
            }
            // PeopleCacheLoader runs on the component executor only after both futures succeed; if
            // either fails, the returned future fails and PeopleCacheLoader does not run.
            return FutureUtils2.whenAllSucceed(pageFuture, linksFuture).call(TraceWrappers.wrapCallable(new PeopleCacheLoader(this, linksFuture)), executor);
        }
        return FutureUtils2.immediateFailedFuture(new IllegalArgumentException("invalid accountId."));
    }

    /**
     * Load failures started here are only logged, so the caller never sees them.
     */
    public final synchronized void addListener(CacheListener listener) {
        this.listeners.add(listener);
        // Reload for the first listener when nothing is loaded yet or the data is older than a minute.
        if (this.listeners.size() == 1 && (!this.loaded || this.lastRefreshTime < this.clock.wallTimeMillis() - 60000L)) {
            FutureUtils2.logOnFailure(loadData(), "refresh CachePeopleData failed.");
        }
        // A PeopleListObserver needs only circles, the people list PeopleCacheLoader stores; the
        // circle listeners need both lists. Data from a load started above reaches the listener
        // later through notifyListeners.
        if (listener instanceof PeopleListObserver && this.circles != null
                || (listener instanceof CircleListObserver || listener instanceof CirclePeopleListener)
                        && this.people != null && this.circles != null) {
            listener.onDataChanged();
        }
    }

    public final synchronized void removeListener(CacheListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * PeopleCacheLoader passes state 2 after each completed load, and only that state reaches
     * PeopleListObserver listeners; circle listeners are notified whenever both lists are
     * non-null, whatever the state.
     */
    public final void notifyListeners(int state) {
        boolean dataLoaded = state == 2;
        boolean complete = this.people != null && this.circles != null;
        // Iterates a snapshot, so a listener that unregisters during notification does not disturb
        // the loop.
        for (CacheListener listener : this.listeners) {
            if (dataLoaded && listener instanceof PeopleListObserver
                    || complete && (listener instanceof CircleListObserver || listener instanceof CirclePeopleListener)) {
                listener.onDataChanged();
            }
        }
    }

    /**
     * Returns circlesByName, the map PeopleCacheLoader builds from each person's value keys to the
     * people holding them.
     */
    public final synchronized LruMap getPeopleByName() {
        return this.circlesByName;
    }

    /** The people, which PeopleCacheLoader keeps in circles (and circlesByName). */
    public final synchronized List getPeople() {
        return this.circles;
    }

    /** The account's circles, which CircleCacheFunction keeps in people. */
    public final synchronized List getCircles() {
        return this.people;
    }

    /** The items that top people are listed for (TopPeopleObserver): the account's circles. */
    public final synchronized List getItems() {
        return this.people;
    }

    /**
     * The cached people of each circle, by the circle's id, in the people list's order; null until
     * both lists are loaded.
     */
    public final synchronized Map getPeopleByItem() {
        if (this.people == null || this.circles == null) {
            return null;
        }
        Map byCircle = new HashMap();
        // A person in circles c1 and c2 and another in c1 only give {c1: [first, second], c2:
        // [first]}; entries whose circle list is null are skipped.
        for (Object entry : this.circles) {
            List<MediaItem2> personCircles = ((ItemEntry) entry).getCircles();
            if (personCircles == null) {
                continue;
            }
            for (MediaItem2 circle : personCircles) {
                List members = (List) byCircle.get(circle.getId());
                if (members == null) {
                    members = new ArrayList();
                    byCircle.put(circle.getId(), members);
                }
                members.add(entry);
            }
        }
        return byCircle;
    }
}
