/*
 * Binds a paged stream of cards to a RecyclerView and drives it from the host fragment's lifecycle
 * callbacks. onCreate builds the adapter and restores saved fields. onViewCreated finds the views,
 * installs a default layout manager and links streamState to the page array held by a
 * PageCacheFragment. onStart and onPause acquire and release the provider in sqlQuery, and onLoad
 * starts the first load. Scrolling reaches scrollToPosition, which maps a position to a page index
 * and tries loadForwardPage and loadReversePage; these end in loadCallback.loadPages or a new
 * stream request. A provider must be set through setProvider or setStreamProviderTag before
 * onStart, because the start, pause and stop callbacks all read streamProvider.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentManager;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Loads the cards of a stream page by page into a RecyclerView and keeps the paging state across
 * lifecycle events.
 */
public final class StreamViewManager implements Attachable, SaveStateListener, ActivityAware, StartObserver, VisibilityHideListener, ObserverMarker, StartListener, LifecycleListener, LoadListener, ActivityResultListener2 {

    /**
     * Passed as whitelistedCardTags with each stream request and saved under
     * WHITELISTED_CARD_TAGS. It stays null when never set or not found in saved state.
     */
    public ArrayList whitelistedCardTags;
    /**
     * Fragment tag under which the PageCacheFragment is found or added. setStreamProviderTag
     * derives it from the stream id, so each stream gets its own cache fragment.
     */
    public String cacheTag;
    public boolean refreshing;
    public boolean refreshEnabled;
    public boolean resumed;
    /**
     * Set in onViewCreated. Its pages array becomes streamState.pages, so loaded pages live in
     * this fragment.
     */
    PageCacheFragment pageCacheFragment;
    public PageRequest viewPolicy;
    public String streamTag;
    public StreamChangeListener changeListener;
    public ObjectDelegate scrollHandler;
    private DataPolicy dataPolicy;
    private Function2 transform;
    private StateListener statusListener;
    /**
     * Card count restored from the saved STREAM_PAGE value. onViewCreated copies it into
     * streamState.loadedCount, and onResume only reloads when it is above 0.
     */
    private int streamPage;
    /**
     * When true, the provider is not acquired in sqlQuery by onStart or setProvider.
     */
    private boolean allowDuplicateStreams;
    /**
     * True between onStart and onPause. setProvider uses it to decide whether a newly set provider
     * must be started and acquired at once.
     */
    private boolean attached;
    /**
     * Source created by the most recent subscribeToStreamData call.
     */
    private DataSource pendingLoad;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public StreamCardAdapter adapter;
    public StreamProvider streamProvider;
    public LayoutPositionInfo layoutManagerHelper;
    /**
     * Holds an item position, not a page index. updateCurrentPage stores the midpoint of the
     * visible positions, and readers divide it by pageSize to get the page.
     */
    public int currentPage;
    public ArrayList disallowedCardTags;
    public final ArrayList listeners;
    /**
     * Starts at 2. It is saved as the ordinal emptyViewState - 1 and restored by indexing
     * Utils.emptyViewStates().
     */
    public int emptyViewState;
    public int recyclerViewId;
    public int refreshLayoutId;
    private int spanCount;
    public int streamViewId;
    public final Integer nullableStreamId;
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;
    /**
     * Number of cards per page. Card offsets are page * pageSize, so the default 10 puts page 3 at
     * offset 30.
     */
    public int pageSize;
    /**
     * Number of cards requested when loadFromServer asks for a new stream.
     */
    public int prefetchCount;
    public int minimumPageCount;
    public final String tagPrefix;
    public int orientation;
    private boolean disableScrollBar;
    public int forwardLoadPolicy;
    public final int reverseLoadPolicy;
    public boolean reverseLoadable;
    public DurationUnit cachePolicy;
    /**
     * Tracks server refreshes. Its loading flag drives the refresh spinner in onStart.
     */
    public final StreamRefreshMonitor pageMonitor;
    /**
     * Its state field gates loads. loadReversePage only issues a request while state is 1 and then
     * sets it to 3. loadStreamPage does nothing while state is 2.
     */
    public final PageLoadCallback loadCallback;
    private final ResultObserver loadingCallback;
    /**
     * Chooses which direction scrollToPosition tries first. The other direction is tried only when
     * the first starts no load.
     */
    public boolean preferForward;
    /**
     * Gates subscribeToStreamData. It starts true, and forceReload sets it to true again.
     */
    private boolean needsReload;
    public int moveToPositionForward;
    public int moveToPositionReverse;
    /**
     * When true, onLoad fetches a new stream from the server instead of starting pageMonitor.
     */
    public boolean replaceOnRefresh;
    public int initialNewDataPolicy;
    public int refreshNewDataPolicy;
    public final Provider2 streamProviderFactory;
    /**
     * Shared paging state: the page array, loadedCount, maxSize, the first and last loadable
     * pages, and the spinner flags.
     */
    public StreamState streamState;
    private final SqlQuery sqlQuery;
    public final TextFormatter events;
    private final ListenerTracer itemLookup;
    public final StreamDataManager streamDataSource;
    public final DataSubscriber loader;
    private Provider2 adapterFactory;
    public final ProfileData accountInfo;
    public final Fragment fragmentManager;
    private final Provider2 policyFactory;
    public final Provider2 viewBinderFactory;
    public final Context context;
    private final RecyclerAdapterFactory groupResult;
    public final List cardTypes;
    public final ListeningExecutor streamOptions;
    private final Optional2 optional;
    /**
     * Sent with every stream request and kept across saved state. resetStream clears it before
     * fetching a new stream.
     */
    public final Set additionalStreamViewIds;
    /**
     * Built in the constructor by wrapping a StreamScrollHandler through itemLookup2 under the
     * name "scrolling". onViewCreated adds it to the RecyclerView.
     */
    private final ScrollListener scrollListener;

    /**
     * Fills in defaults, many taken from StreamViewDefaults. A missing user (accountId -1) or an
     * empty card type set is only logged, so the manager is still built; every load method then
     * returns without work while accountId is -1. streamProviderFactory must be a
     * StreamProviderFactory, since it is cast to create streamState. streamProvider stays null
     * until setProvider or setStreamProviderTag is called.
     */
    public StreamViewManager(StreamDataManager streamDataSource,
                             ListenerTracer itemLookup,
                             ListenerTracer itemLookup2,
                             RecyclerAdapterFactory groupResult,
                             DataSubscriber loader,
                             ProfileData accountInfo,
                             Fragment fragmentManager,
                             Provider2 streamProviderFactory,
                             Provider2 policyFactory,
                             TextFormatter events,
                             Provider2 viewBinderFactory,
                             Context context,
                             ComponentRegistrar3 componentService,
                             Set cardTypes,
                             Provider2 adapterFactory,
                             ListeningExecutor streamOptions,
                             SqlQuery sqlQuery,
                             Optional2 optional) {
        this.listeners = new ArrayList();
        this.emptyViewState = 2;
        this.recyclerViewId = StreamViewDefaults.recyclerViewId;
        this.refreshLayoutId = StreamViewDefaults.refreshLayoutId;
        this.spanCount = 1;
        this.streamViewId = -1;
        this.nullableStreamId = StreamViewDefaults.nullableStreamId;
        this.marginLeft = 0;
        this.marginTop = 0;
        this.marginRight = 0;
        this.marginBottom = 0;
        this.pageSize = 10;
        this.prefetchCount = 20;
        this.minimumPageCount = 2;
        this.tagPrefix = "";
        this.orientation = StreamViewDefaults.orientation;
        this.disableScrollBar = false;
        this.forwardLoadPolicy = StreamViewDefaults.forwardLoadPolicy;
        this.reverseLoadPolicy = StreamViewDefaults.reverseLoadPolicy;
        this.reverseLoadable = true;
        this.cachePolicy = StreamViewDefaults.cachePolicy;
        // These three helpers keep a reference to this manager and read its fields when they run
        // later, not at construction.
        this.pageMonitor = new StreamRefreshMonitor(this);
        this.loadCallback = new PageLoadCallback(this);
        this.loadingCallback = new StreamUpdateObserver(this);
        this.preferForward = true;
        this.needsReload = true;
        this.moveToPositionForward = StreamViewDefaults.moveToPositionForward;
        this.moveToPositionReverse = StreamViewDefaults.moveToPositionReverse;
        this.replaceOnRefresh = false;
        this.initialNewDataPolicy = StreamViewDefaults.initialNewDataPolicy;
        this.refreshNewDataPolicy = StreamViewDefaults.refreshNewDataPolicy;
        if (accountInfo.accountId == -1) {
            Log.e("StreamViewManager",
                    "Unable to fetch stream data without a logged-in user");
        }

        if (cardTypes.isEmpty()) {
            Log.e("StreamViewManager",
                    "You have no supported card types! Create a GstsViewBinder with the"
                            + "@GstsViewBinderCardType annotation.");
        }

        this.streamProviderFactory = streamProviderFactory;
        // The cast fails with ClassCastException if the injected provider is not a
        // StreamProviderFactory.
        StreamProviderFactory factory = (StreamProviderFactory) streamProviderFactory;
        this.streamState = factory.create();

        componentService.register(this);
        this.sqlQuery = sqlQuery;
        this.events = events;
        this.itemLookup = itemLookup;
        this.streamDataSource = streamDataSource;
        this.loader = loader;
        this.adapterFactory = adapterFactory;
        this.accountInfo = accountInfo;
        this.fragmentManager = fragmentManager;
        this.policyFactory = policyFactory;
        this.viewBinderFactory = viewBinderFactory;
        this.context = context;
        this.groupResult = groupResult;

        // Copied into a list so that request builders get a stable, indexable order.
        this.cardTypes = new ArrayList(cardTypes);
        this.streamOptions = streamOptions;
        this.optional = optional;
        this.additionalStreamViewIds = new CompactSet();
        // Only the wrapped listener is stored, so the RecyclerView receives the wrapper rather
        // than the bare handler.
        this.scrollListener = itemLookup2.wrapScrollListener(new StreamScrollHandler(this), "scrolling");
    }

    /**
     * Copies the list into a set so that two tag lists can be compared regardless of order.
     */
    private static final CompactSet copyList(List list) {
        if (list != null) {
            CompactSet set = new CompactSet();
            set.addAll(list);
            return set;
        }
        // A null list maps to null rather than an empty set, so a null tag list and an empty one
        // do not give the same value.
        return null;
    }

    /**
     * Resets the geometry of the holder's item view through ViewGeometry.reset.
     */
    public static void handleError(BaseViewHolder holder) {
        ViewGeometry.reset(holder.itemView);
    }

    /**
     * Takes the midpoint of the first and last visible positions, each clamped at 0. For example,
     * first 12 and last 17 give (12 + 17) / 2 = 14. Unless invalidate is true, a move of at most
     * one position from currentPage is ignored, so 13 to 14 does nothing. Otherwise the new
     * position is stored, pushed to streamState, and its page is loaded through scrollToPosition.
     * The method does nothing once onDestroy has cleared layoutManagerHelper, or before
     * streamState.pages is set.
     */
    public final void updateCurrentPage(boolean invalidate) {
        if (this.layoutManagerHelper != null && streamState.pages != null) {
            int pageIndex = (Math.max(0, this.layoutManagerHelper.getLastVisiblePosition()) +
                    Math.max(0, this.layoutManagerHelper.getFirstVisiblePosition())) / 2;
            if (!invalidate && Math.abs(pageIndex - currentPage) <= 1) {
                return;
            }
            currentPage = pageIndex;
            streamState.setCurrentPosition(currentPage, true);
            scrollToPosition(currentPage);
        }
    }

    /**
     * Stops the old provider (release in sqlQuery and record its expiry) before installing the new
     * one. While attached, it repeats the start steps of onStart so the new provider matches the
     * lifecycle state. It then subscribes to the new stream's updates, shows the spinner, and
     * restarts paging through pageMonitor.
     */
    public final void setProvider(StreamProvider provider) {
        if (this.streamProvider != null) {
            this.sqlQuery.release(this.streamProvider);
            this.streamDataSource.recordExpiry(this.streamProvider.getStreamId());
        }
        setStreamProviderTag(provider);
        if (this.attached) {
            if (!this.allowDuplicateStreams) {
                this.sqlQuery.acquire(this.streamProvider);
            }
            this.streamDataSource.markStarted(this.streamProvider.getStreamId());
        }

        subscribeToStreamData();
        setRefreshing(true);
        resetPages();
        if (this.changeListener != null) {
            this.changeListener.notifyChanged();
        }
    }

    /**
     * Subscribes loadingCallback to the update topic keyed by the current stream id. It needs a
     * non-null streamProvider, and each call subscribes again.
     */
    private final void subscribeToStreamData() {
        if (needsReload) {
            final StreamDataManager dataProvider = streamDataSource;
            final String streamId = streamProvider.getStreamId();
            pendingLoad = dataProvider.databaseHelper.wrapCallable(DataTopics.STREAM, dataProvider.buildUpdateKey(streamId));
            loader.subscribe(pendingLoad, DurationUnit.DONT_CARE, loadingCallback);
        }
    }

    /**
     * Only a RelationalStreamSource provider can load cards before the start of the stream;
     * loadReversePage checks this before issuing such a request.
     */
    public final boolean hasReverseStreamProvider() {
        return streamProvider instanceof RelationalStreamSource;
    }

    /**
     * Without a logged-in user, pages are left as they are and no refresh starts.
     */
    private final void resetPages() {
        if (accountInfo.accountId != -1) {
            pageMonitor.reset();
            StreamRefreshMonitor.start(pageMonitor);
        }
    }

    /**
     * Direction 1 loads forward and any other value loads in reverse, starting from the page
     * holding currentPage. For example, currentPage 25 with pageSize 10 gives page 2.
     */
    public final void loadPageByDirection(int direction) {
        switch (direction - 1) {
            case 0:
                loadForwardPage(currentPage / pageSize, true);
                break;
            default:
                loadReversePage(currentPage / pageSize, true);
                break;
        }
    }

    /**
     * Walks from page res up to streamState.lastPage and starts a load at the first page that
     * needs one, returning whether loadCardsForPage started a load. A page needs loading when it
     * is invalid, or when it holds fewer than pageSize cards while maxSize reaches past them. For
     * example, with pageSize 10, page 2 holds 4 cards and maxSize 30: 20 + 4 < 30, so it loads. A
     * missing or stale page also loads when its offset lies below max(loadedCount, maxSize). The
     * method returns false when no page in range qualifies.
     */
    private final boolean loadForwardPage(int res, boolean coalesce) {
        StreamState streamState = this.streamState;
        int forwardAllowed = streamState.lastPage;
        final SparseArray pages = streamState.pages;
        for (; res <= forwardAllowed; res++) {
            StreamPage page = (StreamPage) pages.get(res);
            if (page != null) {
                if (page.invalid) {
                    return loadCardsForPage(res * pageSize, pageSize, page, coalesce);
                } else if (page.cardCount() != pageSize) {
                    // A short page that already holds every card up to maxSize is complete; in
                    // that case the method falls through to the missing-or-stale check below.
                    if (this.streamState.maxSize > pageSize * res + page.cardCount()) {
                        return loadCardsForPage(res * pageSize, pageSize, page, coalesce);
                    }
                }
            }
            int size = Math.max(this.streamState.loadedCount, this.streamState.maxSize);
            if (res * pageSize < size
                    && (page == null || page.stale)) {
                return loadCardsForPage(res * pageSize, pageSize, page, coalesce);
            }
        }
        return false;
    }

    /**
     * First walks from page res down to streamState.firstPage and loads the first page that is
     * missing, invalid or stale. It returns true even if loadStreamPage then finds nothing to
     * read. If none qualifies, it may ask a reverse provider for 100 earlier cards, but only when
     * firstPage is 0, the start has not been reached and coalesce is true. A negative res skips
     * the walk.
     */
    private final boolean loadReversePage(int res, boolean coalesce) {
        StreamState streamState = this.streamState;
        int reverseAllowed = streamState.firstPage;
        final SparseArray pages = streamState.pages;
        if (res >= 0) {
            for (; res >= reverseAllowed; res--) {
                if (pages.get(res) == null || ((StreamPage) pages.get(res)).invalid
                        || ((StreamPage) pages.get(res)).stale) {
                    loadStreamPage(res * pageSize, pageSize);
                    return true;
                }
            }
        }
        if (hasReverseStreamProvider() && reverseAllowed == 0 && !streamState.reachedStart && coalesce) {
            Checks.checkState(hasReverseStreamProvider(), "Stream provider doesn't implement ReverseStreamProvider");
            PageLoadCallback loadCallback = this.loadCallback;
            // Setting state to 3 before subscribing means repeated calls issue no second request
            // while one is pending. The method still returns true when no request is made.
            if (loadCallback.state == 1) {
                loadCallback.state = 3;
                loadCallback.direction = 2;
                StreamViewManager manager = loadCallback.manager;
                final DataSubscriber loader = manager.loader;
                StreamDataManager dataProvider = manager.streamDataSource;
                StreamDescriptionBuilder builder = StreamDescription.builder();
                builder.streamViewId = loadCallback.manager.streamViewId;
                builder.streamProvider = loadCallback.manager.streamProvider;
                builder.additionalStreamViewIds = loadCallback.manager.additionalStreamViewIds;
                builder.direction = 2;
                builder.cardTypes = loadCallback.manager.cardTypes;
                builder.setNumberOfCardsRequested(100);
                builder.disallowedCardTags = loadCallback.manager.disallowedCardTags;
                builder.whitelistedCardTags = loadCallback.manager.whitelistedCardTags;

                // The request goes through buildRequest and applyTransform, the same path as other
                // stream requests, and loadCallback receives the result.
                loader.subscribe(manager.applyTransform(dataProvider.createStream(manager.buildRequest(builder))),
                        DurationUnit.DONT_CARE, loadCallback);
            }
            return true;
        }
        return false;
    }

    /**
     * Here page is a card offset. The count is clamped to the cards already loaded: offset 20 with
     * 10 cards and loadedCount 25 reads 5 cards, and an offset at or past loadedCount reads none.
     * The read is skipped while loadCallback.state is 2.
     */
    private final void loadStreamPage(int page, int numOfCards) {
        if (this.accountInfo.accountId != -1) {
            int max = streamState.loadedCount;
            int min = Math.min(max, page + numOfCards);
            numOfCards = min - page;
            if (numOfCards > 0) {
                PageLoadCallback loadCallback = this.loadCallback;
                if (loadCallback.state != 2) {
                    ScopedResource context = TraceSection.begin("Start getting stream pages from Db");
                    try {
                        // The catch closes the trace section and attaches any close failure to the
                        // original error before rethrowing, so the trace ends on both paths.
                        loadCallback.loadPages(page, numOfCards, 2);
                    } catch (Throwable e) {
                        try {
                            context.close();
                        } catch (Throwable e1) {
                            Utils.addSuppressed(e, e1);
                        }
                        throw e;
                    }
                    context.close();
                }
            }
        }
    }

    /**
     * Here page is a card offset. The method chooses between fetching 100 more cards from the
     * stream (only when invalidate is true) and reading cards already loaded. It fetches when the
     * page runs past loadedCount and is absent, or present but neither invalid nor stale, and when
     * either it exists or its offset is at or past loadedCount. With pageSize 10 and offset 20:
     * loadedCount 20 with no page fetches, while loadedCount 25 with no page reads the 5 loaded
     * cards. It returns true when a load branch runs.
     */
    private final boolean loadCardsForPage(int page, int numOfCards,
                                           StreamPage streamPage, boolean invalidate) {
        if (this.accountInfo.accountId != -1) {
            int max = streamState.loadedCount;
            if (max < page + numOfCards && (streamPage == null
                    || (!streamPage.invalid && !streamPage.stale)) && (streamPage != null || page >= max)) {
                if (invalidate) {
                    ScopedResource context = TraceSection.begin("Start getting additional cards from stream");
                    try {
                        loadPage(page, 100);
                    } catch (Throwable e) {
                        try {
                            context.close();
                        } catch (Throwable e1) {
                            Utils.addSuppressed(e, e1);
                        }
                        throw e;
                    }
                    context.close();
                    return true;
                } else {
                    return false;
                }
            } else {
                loadStreamPage(page, numOfCards);
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Reports the current stream as updated to the data manager; streamProvider must be set.
     */
    public final void clearStreamCache() {
        this.streamDataSource.notifyStreamUpdated(this.streamProvider.getStreamId());
    }

    /**
     * Requests a new stream from the server, asking for prefetchCount cards, and reports the
     * result to pageMonitor. Unlike buildRequest, it copies tagPrefix into the builder even when
     * it is empty. With no logged-in user, nothing happens and the monitor's loading flag is left
     * unchanged.
     */
    public final void loadFromServer() {
        if (this.accountInfo.accountId != -1) {
            StreamRefreshMonitor monitor = pageMonitor;
            monitor.setLoading(true);
            final DataSubscriber loader = monitor.manager.loader;
            StreamDataManager dataProvider = monitor.manager.streamDataSource;
            StreamDescriptionBuilder builder = StreamDescription.builder();
            builder.streamProvider = monitor.manager.streamProvider;
            builder.additionalStreamViewIds = monitor.manager.additionalStreamViewIds;
            builder.cardTypes = monitor.manager.cardTypes;
            builder.setNewStream(true);
            builder.setNumberOfCardsRequested(monitor.manager.prefetchCount);
            builder.tag = monitor.manager.tagPrefix;
            builder.disallowedCardTags = monitor.manager.disallowedCardTags;
            builder.whitelistedCardTags = monitor.manager.whitelistedCardTags;

            loader.subscribe(monitor.manager.applyTransform(dataProvider.createStream(builder.build())), monitor);
        }
    }

    /**
     * Returns the source unchanged when no transform has been added through addTransform.
     */
    public final DataSource applyTransform(DataSource input) {
        if (transform != null) {
            input = DataSource.transform(input, transform, DirectExecutor.INSTANCE);
        }
        return input;
    }

    @Override
    public final void onDestroy() {
        // Clearing the helper stops updateCurrentPage, and lets the next onViewCreated install a
        // new default layout manager.
        layoutManagerHelper = null;
        if (changeListener != null) {
            changeListener.notifyChanged();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        StreamStatusListener listener = new StreamStatusListener();

        // The data policy is created once and reused across later onCreate calls, while the
        // adapter is rebuilt each time.
        if (this.dataPolicy == null) {
            this.dataPolicy = (DataPolicy) policyFactory.get();
        }
        AdapterBuilder builder = RecyclerAdapter.builder();
        builder.groupState = groupResult.getGroupState();
        builder.addStatusListener(listener);
        builder.dataPolicy = dataPolicy;

        adapter = builder.build();

        // Reads back what onSaveInstanceState wrote. Ordinals were saved as value - 1 and are
        // mapped back through the Utils arrays. Tag lists missing from the bundle become null.
        if (savedInstanceState != null) {
            streamViewId = savedInstanceState.getInt("STREAM_VIEW_ID", -1);
            currentPage = savedInstanceState.getInt("CURRENT_PAGE", 0);
            streamPage = savedInstanceState.getInt("STREAM_PAGE");
            additionalStreamViewIds.addAll(savedInstanceState.getIntegerArrayList("ADDITIONAL_STREAM_VIEW_IDS"));
            cacheTag = savedInstanceState.getString("STREAM_CACHE_TAG");
            disableScrollBar = savedInstanceState.getBoolean("DISABLE_SCROLL_BAR");
            streamState.setMaxSize(savedInstanceState.getInt("STREAM_MAX_SIZE"));
            setEmptyViewState(Utils.emptyViewStates()[savedInstanceState.getInt("EMPTY_VIEW_MIXIN_STATE_ORDINAL")]);
            allowDuplicateStreams = savedInstanceState.getBoolean("ALLOW_DUPLICATE_STREAMS");
            disallowedCardTags = savedInstanceState.getStringArrayList("DISALLOWED_CARD_TAGS");
            whitelistedCardTags = savedInstanceState.getStringArrayList("WHITELISTED_CARD_TAGS");
            int[] moveModes = Utils.moveToPositionModes();
            moveToPositionForward = moveModes[savedInstanceState.getInt("MOVE_TO_POSITION_FORWARD")];
            moveToPositionReverse = moveModes[savedInstanceState.getInt("MOVE_TO_POSITION_REVERSE")];
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle state) {
        state.putInt("STREAM_VIEW_ID", this.streamViewId);
        state.putIntegerArrayList("ADDITIONAL_STREAM_VIEW_IDS",
                new ArrayList(additionalStreamViewIds));
        // The page count saved here comes back in onCreate as streamPage. The spinner flags are
        // read back in onViewCreated from its bundle argument.
        if (this.streamState != null) {
            state.putInt("STREAM_PAGE", this.streamState.loadedCount);
            state.putInt("STREAM_MAX_SIZE", this.streamState.maxSize);
            state.putBoolean("STREAM_SPINNER_CARD_FORWARD", this.streamState.showForwardSpinner);
            state.putBoolean("STREAM_SPINNER_CARD_REVERSE", this.streamState.showReverseSpinner);
        }

        state.putInt("CURRENT_PAGE", currentPage);
        state.putString("STREAM_CACHE_TAG", cacheTag);
        state.putBoolean("DISABLE_SCROLL_BAR", disableScrollBar);

        state.putInt("EMPTY_VIEW_MIXIN_STATE_ORDINAL", emptyViewState - 1);
        state.putInt("MOVE_TO_POSITION_FORWARD", moveToPositionForward - 1);
        state.putInt("MOVE_TO_POSITION_REVERSE", moveToPositionReverse - 1);
        state.putBoolean("ALLOW_DUPLICATE_STREAMS", allowDuplicateStreams);
        if (disallowedCardTags != null) {
            state.putStringArrayList("DISALLOWED_CARD_TAGS", disallowedCardTags);
        }

        if (whitelistedCardTags != null) {
            state.putStringArrayList("WHITELISTED_CARD_TAGS", whitelistedCardTags);
        }
    }

    @Override
    public final void onViewCreated(View inflater, Bundle container) {

        // The refresh layout is optional. The RecyclerView must exist, since event listeners are
        // attached to it straight away.
        refreshLayout = (SwipeRefreshLayout) inflater.findViewById(refreshLayoutId);
        if (refreshLayout != null) {
            refreshLayout.addOnLayoutChangeListener(new LayoutChangeHandler(this, 4));
            this.refreshLayout.setOnRefreshListener(itemLookup.wrapRefreshListener(new DelegatingRunnable(this, 11), "Refresh"));
        }

        recyclerView = (RecyclerView) inflater.findViewById(recyclerViewId);
        Events.listen(recyclerView, StreamCardEvent.class, new StreamEventHandler(this, 16));
        Events.listen(recyclerView, StreamPageEvent.class, new StreamEventHandler(this, 17));
        this.recyclerView.mRecyclerListener = DefaultRecyclerListener.INSTANCE;
        // A default layout manager is created only when no helper was supplied, and the check
        // fails if a layout manager is already on the view. Orientation 1 maps to
        // StaggeredGridLayoutManager.VERTICAL (1) and 2 to HORIZONTAL (0); any other value throws.
        if (layoutManagerHelper == null) {
            Checks.checkState(this.recyclerView.mLayout == null,
                    "If you set a LayoutManager on StreamViewManager's RecyclerView yourself, you"
                            + " must also call svm.setLayoutManagerHelper to let svm know how to use"
                            + " it");
            StaggeredGridLayoutManager mgr;
            switch (orientation - 1) {
                case 0:
                    mgr = new StaggeredGridLayoutManager(spanCount, 1);
                    break;
                case 1:
                    mgr = new StaggeredGridLayoutManager(spanCount, 0);
                    break;
                default:
                    throw new IllegalStateException("Unknown stream orientation");
            }

            layoutManagerHelper = new StaggeredScrollAnchor(mgr);
            mgr.H(false);
            this.recyclerView.setLayoutManager(mgr);
        }
        if (disableScrollBar) {
            if (orientation == 2) {
                this.recyclerView.setHorizontalScrollBarEnabled(false);
            } else {
                this.recyclerView.setVerticalScrollBarEnabled(false);
            }
        }
        // Item layout params are built only when some margin is non-zero. Orientation 1 fills the
        // width and wraps the height, and other values swap the two. Start and end margins mirror
        // the left and right ones.
        if (marginLeft != 0 || marginTop != 0 || marginRight != 0 || marginBottom != 0) {
            RecyclerView.LayoutParams props;
            if (orientation == 1) {
                props = new RecyclerView.LayoutParams(-1, -2);
            } else {
                props = new RecyclerView.LayoutParams(-2, -1);
            }
            props.setMargins(marginLeft, marginTop, marginRight, marginBottom);
            props.setMarginEnd(marginRight);
            props.setMarginStart(marginLeft);
            this.adapter.itemLayoutParams = props;
        }

        // Without an adapter factory, the RecyclerView runs with no item animator.
        if (this.adapterFactory == null) {
            recyclerView.setItemAnimator(null);
        } else {
            recyclerView.setItemAnimator((ItemAnimatorBase) this.adapterFactory.get());
        }

        if (scrollHandler == null) {
            scrollHandler = new ObjectDelegate(this);
        }

        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);

        recyclerView.setMotionEventSplittingEnabled(false);

        if (optional.isPresent()) {
            Checks.verify(optional.get() instanceof RecyclerViewConfigurer);
            ((RecyclerViewConfigurer) optional.get()).configure();
        }

        FragmentManager manager = fragmentManager.getChildFragmentManager();

        // Without saved state, or without a stream view id, no cache fragment is created and
        // paging state is not restored. With no saved state, an existing fragment under cacheTag
        // is still picked up.
        if (streamViewId == -1 || container == null) {
            if (container == null) {
                pageCacheFragment = (PageCacheFragment) manager.findFragmentByTag(cacheTag);
            }
            return;
        } else {
            pageCacheFragment = (PageCacheFragment) manager.findFragmentByTag(cacheTag);
            if (pageCacheFragment == null) {
                pageCacheFragment = new PageCacheFragment();
                pageCacheFragment.pageSize = pageSize;

                ScopedResource section = TraceSection.begin();
                try {
                    FragmentTransaction tx = manager.beginTransaction();
                    tx.add(pageCacheFragment, cacheTag);
                    tx.commit();
                } catch (Throwable e) {
                    try {
                        section.close();
                    } catch (Throwable e1) {
                        Utils.addSuppressed(e, e1);
                    }
                    throw e;
                }
                section.close();
            }

            // streamState now reads and writes the cache fragment's page array. The page size
            // comes from the fragment, so a fragment found by tag keeps the size it was created
            // with.
            streamState.pages = pageCacheFragment.pages;
            streamState.setPageSize(pageCacheFragment.pageSize);
            streamState.setViewPolicy(viewPolicy);
            streamState.adapter = adapter;
            this.streamState.loadedCount = this.streamPage;
            this.streamState.setCurrentPosition(
                    this.currentPage, true);
            this.streamState.setForwardSpinner(
                    container.getBoolean("STREAM_SPINNER_CARD_FORWARD"));
            this.streamState.setReverseSpinner(
                    container.getBoolean("STREAM_SPINNER_CARD_REVERSE"));
            this.adapter.bindStreamState(
                    this.streamState);
        }

    }

    @Override
    public final void onStart() {
        // Brings the spinner in line with any server load that is still running.
        if (!resumed) {
            setRefreshing(pageMonitor.loading);
        }

        streamDataSource.markStarted(streamProvider.getStreamId());
        if (!allowDuplicateStreams) {
            sqlQuery.acquire(streamProvider);
        }
        // From here on, setProvider starts and acquires a new provider at once.
        attached = true;
    }

    @Override
    public final void onResume() {
        // After a restore whose cache fragment holds no pages, the page around currentPage is
        // loaded again. This needs pageCacheFragment to have been set in onViewCreated.
        if (streamViewId != -1 && streamPage > 0) {
            if (pageCacheFragment.pages.size() == 0) {
                scrollToPosition(currentPage);
            }
        }
    }

    @Override
    public final void onLoad(Bundle savedState) {
        ScopedResource context = TraceSection.begin("Begin loading stream data");
        try {
            // A restored stream reloads its page from local data. For example, currentPage 25 with
            // pageSize 10 gives offset 20 and 10 cards. A new stream shows the empty state 1 or
            // the spinner, then either fetches from the server or starts pageMonitor, depending on
            // replaceOnRefresh.
            if (streamViewId != -1) {
                int size = pageSize;
                int offset = currentPage / size * size;
                loadCallback.loadPages(offset, size, 2);
                StreamRefreshMonitor monitor = pageMonitor;
                if (monitor.manager.accountInfo.accountId != -1) {
                    monitor.update(false);
                    monitor.loading = false;
                }
                loadCallback.flush();
            } else {
                if (refreshLayout == null) {
                    setEmptyViewState(1);
                } else {
                    setRefreshing(true);
                }

                if (replaceOnRefresh) {
                    loadFromServer();
                } else {
                    StreamRefreshMonitor.start(pageMonitor);
                }
            }

            // Runs on both paths, so update notifications are subscribed whether the stream was
            // restored or new.
            subscribeToStreamData();
        } catch (Throwable e) {
            try {
                context.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        context.close();
    }

    @Override
    public final void onPause() {
        // Hides the spinner and undoes the sqlQuery acquire from onStart. Clearing attached stops
        // setProvider from starting a new provider until the next onStart.
        setRefreshing(false);
        sqlQuery.release(streamProvider);
        attached = false;
    }

    @Override
    public final void onStop() {
        streamDataSource.recordExpiry(streamProvider.getStreamId());
    }

    /**
     * The offset must be a multiple of pageSize, or the check fails. The load runs only when the
     * offset's page, counted by streamState.cardsPerPage, is at most lastPage: offset 30 with 10
     * cards per page needs lastPage of at least 3.
     */
    public final void loadPage(int page, int numOfCards) {
        Checks.checkState((page % pageSize) == 0, "Offset not aligned at page level.");
        if (this.accountInfo.accountId != -1) {
            if ((page / streamState.cardsPerPage) <= streamState.lastPage) {
                loadCallback.loadPages(page, numOfCards, 3);
            }
        }
    }

    /**
     * Does nothing when streamTag is empty. A failed tagging is only logged, and the method
     * returns without waiting for it.
     */
    public final void tagStream(int itemId) {
        if (!TextUtils.isEmpty(streamTag)) {
            StreamDataManager dataProvider = this.streamDataSource;
            String tag = streamTag;
            Checks.checkState(!TextUtils.isEmpty(tag), "Tag can not be empty.");
            FutureUtils2.logOnFailure(dataProvider.storage.tagStream(itemId, tag), "Failed to tag Stream");
        }
    }

    /**
     * A null result, or one with no cards, sets empty-view state 3 and calls onEmpty on each
     * listener. Otherwise the state becomes 2 and each listener gets onHasData.
     */
    public final void onDataLoaded(RelationalStreamData streamData) {
        setRefreshing(false);
        if (streamData != null && !streamData.cards.isEmpty()) {
            setEmptyViewState(2);

            int numListeners = listeners.size();
            for (int i = 0; i < numListeners; i++) {
                ((StreamListener) listeners.get(i)).onHasData();
            }
        } else {
            setEmptyViewState(3);

            int numListeners = listeners.size();
            for (int i = 0; i < numListeners; i++) {
                ((StreamListener) listeners.get(i)).onEmpty();
            }
        }
    }

    /**
     * Loads the page containing the given position if it lies within the loadable page range.
     */
    public final void scrollToPosition(int nullableStreamId) {
        // For example, position 37 with pageSize 10 gives page 3. Positions whose page lies
        // outside firstPage..lastPage load nothing.
        int res = nullableStreamId / pageSize;
        StreamState streamState = this.streamState;
        if (res >= streamState.firstPage) {
            if (res <= streamState.lastPage) {
                boolean forwardPolicy;
                boolean reversePolicy;
                switch (forwardLoadPolicy) {
                    case 1:
                        forwardPolicy = true;
                        break;
                    default:
                        forwardPolicy = false;
                        break;
                }
                // reverseLoadPolicy is final and set to StreamViewDefaults' 3, so reversePolicy is
                // false here. Reverse loads started from this method only read loaded pages and
                // never request earlier cards.
                switch (reverseLoadPolicy) {
                    case 1:
                        reversePolicy = true;
                        break;
                    default:
                        reversePolicy = false;
                        break;
                }

                if (preferForward) {
                    if (!loadForwardPage(res, forwardPolicy)) {
                        loadReversePage(res, reversePolicy);
                    }
                } else {
                    if (!loadReversePage(res, reversePolicy)) {
                        loadForwardPage(res, forwardPolicy);
                    }
                }

                return;
            }
        }
    }

    /**
     * Stores the flag and sets the forward spinner to the same value, telling the adapter only
     * when the spinner actually appears or disappears. The old spinner position is read before the
     * change so the removal targets the right item. updateCurrentPage(true) then reloads around
     * the visible range.
     */
    public final void setReverseLoading(boolean reverseLoading) {
        reverseLoadable = reverseLoading;
        StreamState streamState = this.streamState;
        if (streamState.showForwardSpinner) {
            int position = streamState.forwardSpinnerPosition();
            this.streamState.setForwardSpinner(reverseLoading);
            if (!this.streamState.showForwardSpinner) {
                RecyclerAdapter adapter = this.adapter;
                if (adapter != null) {
                    adapter.notifyItemRemoved(position);
                }
            }
        } else {
            streamState.setForwardSpinner(reverseLoading);
            if (this.streamState.showForwardSpinner) {
                RecyclerAdapter adapter = this.adapter;
                if (adapter != null) {
                    adapter.notifyItemInserted(this.streamState.forwardSpinnerPosition());
                }
            }
        }

        updateCurrentPage(true);
    }

    /**
     * Compares the old and new tags as sets, so [a, b] and [b, a] count as the same and do not
     * reset paging. A new non-null list is always stored as a copy.
     */
    public final void setCardTags(List cardTags) {
        boolean isDuplicateTags = Utils.equal(copyList(disallowedCardTags),
                copyList(cardTags));
        disallowedCardTags = cardTags == null ? null : new ArrayList(cardTags);
        // Only reset the pages if the stream data is actually being changed.
        if (!isDuplicateTags && streamProvider != null) {
            setRefreshing(true);
            resetPages();
            if (changeListener != null) {
                changeListener.notifyChanged();
            }
        }
    }

    /**
     * streamState may be null, so the policy is also kept here for onViewCreated to apply.
     */
    public final void setViewPolicy(PageRequest viewPolicy) {
        this.viewPolicy = viewPolicy;
        if (this.streamState != null) {
            streamState.setViewPolicy(viewPolicy);
        }
    }

    /**
     * Updates the page size only; loaded pages are not reloaded.
     */
    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        streamState.setPageSize(pageSize);
    }

    /**
     * The cache tag is the prefix followed by the stream id; an id of 42 gives
     * "STREAM_CACHE_TAG42". Unlike setProvider, nothing is released, acquired or reloaded.
     */
    public final void setStreamProviderTag(StreamProvider streamProvider) {
        this.streamProvider = streamProvider;
        cacheTag = "STREAM_CACHE_TAG".concat(String.valueOf(streamProvider.getStreamId()));
    }

    /**
     * The flag is always recorded, but the layout's spinner changes only when the layout exists
     * and refreshEnabled is true; refreshEnabled starts false.
     */
    public final void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        if (this.refreshLayout != null && this.refreshEnabled) {
            this.refreshLayout.setRefreshing(refreshing);
        }
    }

    /**
     * Sets the move-to-position mode for the forward direction (1) or the reverse direction.
     */
    public final void setMoveToPosition(int position, int direction) {
        if (direction == 1) {
            moveToPositionForward = position;
        } else {
            moveToPositionReverse = position;
        }
    }

    /**
     * Must be called before onStart or setProvider to stop the provider from being acquired.
     */
    public final void allowDuplicates() {
        allowDuplicateStreams = true;
    }

    public final void disableScroll() {
        disableScrollBar = true;
    }

    /**
     * Takes effect on the next subscribeToStreamData call, from setProvider or onLoad.
     */
    public final void forceReload() {
        needsReload = true;
    }

    /**
     * The next onViewCreated then sets no item animator.
     */
    public final void clearAdapterFactory() {
        adapterFactory = null;
    }

    /**
     * These values are read only in onViewCreated, so they must be set before the view is created.
     */
    public final void setSpanCountAndMargins(int spanCount, int marginLeft, int marginTop, int marginRight, int marginBottom) {
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.marginRight = marginRight;
        this.marginBottom = marginBottom;
        this.spanCount = spanCount;
    }

    /**
     * Pushes the current state at once, so a newly set listener starts in sync.
     */
    public final void setStatusListener(StateListener mixin) {
        statusListener = mixin;
        if (statusListener != null) {
            statusListener.setDisplayState(emptyViewState);
        }
    }

    /**
     * The state is stored even without a listener, so setStatusListener and onSaveInstanceState
     * can use it later.
     */
    public final void setEmptyViewState(int status) {
        emptyViewState = status;
        if (statusListener != null) {
            statusListener.setDisplayState(status);
        }
    }

    /**
     * There is no duplicate check: a listener added twice is called twice.
     */
    public final void addListener(StreamListener listener) {
        listeners.add(listener);
    }

    /**
     * Must run on the main thread. A later transform is combined with the existing one through
     * ComposedFunction rather than replacing it.
     */
    public final void addTransform(Function2 transform) {
        ThreadChecks.ensureMainThread();
        if (this.transform == null) {
            this.transform = transform;
        } else {
            this.transform = new ComposedFunction(transform, this.transform);
        }

    }

    /**
     * Returns at once when no provider is set; otherwise the stream id is read and discarded.
     */
    public final void touchProvider() {
        if (streamProvider == null) {
            return;
        }
        streamProvider.getStreamId();
    }

    /**
     * Hides the spinner and calls onRefreshFinished on each registered listener.
     */
    public final void notifyListenersLoading() {
        setRefreshing(false);

        int numListeners = listeners.size();
        for (int i = 0; i < numListeners; i++) {
            ((StreamListener) listeners.get(i)).onRefreshFinished();
        }
    }

    public final void forceRefresh() {
        Checks.checkState(true, "Refresh should never have OnNewDataPolicy.DONT_REPLACE");
        // Puts refreshNewDataPolicy back to 2, its StreamViewDefaults value.
        refreshNewDataPolicy = 2;
    }

    /**
     * Resets the forward move mode and drops the extra stream view ids, so the new server request
     * carries only the main stream. It then shows the spinner, fetches, and notifies the change
     * listener.
     */
    public final void resetStream() {
        moveToPositionForward = 1;
        additionalStreamViewIds.clear();
        setRefreshing(true);
        loadFromServer();
        if (changeListener != null) {
            changeListener.notifyChanged();
        }
    }

    /** Loads the stream anew from the server, as after new content or an edit is reported. */
    public final void refresh() {
        resetStream();
    }

    public final void reloadCurrentPage() {
        // After clearPages and a flush of loadCallback, scrollToPosition requests the page holding
        // currentPage again.
        streamState.clearPages();
        loadCallback.flush();
        scrollToPosition(currentPage);
    }

    public final void refreshCurrentPage() {
        StreamRefreshMonitor monitor = pageMonitor;
        // Resets the forward move mode to 1 before the monitor reloads.
        monitor.manager.moveToPositionForward = 1;
        monitor.reload(false, DurationUnit.DONT_CARE);
    }

    /**
     * Copies tagPrefix into the builder only when it is non-empty; otherwise the builder's tag is
     * left as it is.
     */
    public final StreamDescription buildRequest(StreamDescriptionBuilder builder) {
        if (!TextUtils.isEmpty(tagPrefix)) {
            builder.tag = tagPrefix;
            return builder.build();
        }

        return builder.build();
    }
}
