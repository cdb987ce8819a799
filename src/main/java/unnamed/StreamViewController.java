/*
 * Drives a paged card RecyclerView with pull-to-refresh. The constructor registers with the
 * component registrar and creates the CardPageObserver paging controller. onCreate asks that
 * controller for the first page and builds the ListAdapterUpdater, which onViewCreated attaches,
 * so onCreate must run first. onViewCreated also wires the refresh and scroll listeners through
 * the two tracers and installs a default layout manager when none was supplied.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class StreamViewController implements Attachable, SaveStateListener, ActivityAware {
    public final ServiceHolder2 scope;
    public final DataSubscriber clock;
    public final CardPageObserver pagingController;
    /**
     * Page size restored by both resets; pageSize and defaultPageSize start at the same 16.
     */
    public int initialPageSize;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public ListAdapterUpdater cardAdapter;
    public LayoutPositionInfo layoutManagerHelper;
    public int scrollOffset;
    public int pendingScrollState;
    public CardRangeSource presenter;
    private final RecyclerAdapterFactory clickHandler;
    private final Provider2 layoutManagerProvider;
    private final DiffCallbackBase equivalence;
    private final ListenerTracer refreshLogger;
    private final ListenerTracer scrollLogger;
    public int defaultPageSize;
    public int firstVisiblePage;
    public int pageSize;
    public int totalCountLimit;

    public StreamViewController(ServiceHolder2 scope, ListenerTracer logger1, ListenerTracer logger2, RecyclerAdapterFactory clickHandler, DataSubscriber clock, CardEquality accountPicker, ComponentRegistrar3 componentRegistrar, Provider2 layoutManagerProvider) {
        initialPageSize = 16;
        defaultPageSize = 16;
        firstVisiblePage = 0;
        pageSize = 16;
        totalCountLimit = Integer.MAX_VALUE;
        componentRegistrar.register(this);
        refreshLogger = logger1;
        scrollLogger = logger2;
        this.scope = scope;
        this.clock = clock;
        this.clickHandler = clickHandler;
        this.layoutManagerProvider = layoutManagerProvider;
        pagingController = new CardPageObserver(this);
        equivalence = new MatchingCallback(accountPicker);
    }

    /**
     * Stops any refresh in progress, forgets the known total (2147483647 is Integer.MAX_VALUE),
     * returns to page 0 with the initial page size and refreshes. resetPagingKeepPage does the
     * same but leaves firstVisiblePage unchanged.
     */
    public final void resetPaging() {
        pagingController.stopRefreshing();
        totalCountLimit = 2147483647;
        firstVisiblePage = 0;
        pageSize = initialPageSize;
        pagingController.refresh();
    }

    public final void resetPagingKeepPage() {
        pagingController.stopRefreshing();
        totalCountLimit = 2147483647;
        pageSize = initialPageSize;
        pagingController.refresh();
    }

    @Override
    public final void onCreate(Bundle savedState) {
        pagingController.requestPage();
        RecyclerAdapterProvider adapterCreator = clickHandler.create();
        DiffCallbackBase changeHandler = equivalence;
        Preconditions.checkState(true, "Equivalence is already set.");
        Preconditions.checkState(changeHandler != EqualsEquivalence.INSTANCE, "Equivalence.equals() should not be used with setEquivalence. See docs.example/tiktok/dataservice/recyclerview.md for proper usage.");
        // The adapter pairs the click handler's adapter provider with the MatchingCallback
        // equivalence that is used to compare items.
        cardAdapter = new ListAdapterUpdater(adapterCreator, changeHandler);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedState) {
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_simple);
        // The swipe layout is optional; when it is present, a pull runs a type-12
        // DelegatingRunnable wrapped by refreshLogger under the label Refresh.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(refreshLogger.wrapRefreshListener(new DelegatingRunnable(this, 12), "Refresh"));
        }
        recyclerView = view.findViewById(R.id.recycler_view);
        // Disables splitting touch events across children and declares a fixed size, so adapter
        // changes do not resize the RecyclerView itself.
        recyclerView.setMotionEventSplittingEnabled(false);
        recyclerView.setHasFixedSize(true);
        // Without a helper, the RecyclerView must have no layout manager yet, or
        // IllegalStateException is thrown. A one-span vertical StaggeredGridLayoutManager is then
        // installed, with a StaggeredScrollAnchor to read positions from it.
        if (layoutManagerHelper == null) {
            RecyclerView view2 = recyclerView;
            boolean noLayoutManager = view2.mLayout == null;
            Preconditions.checkState(noLayoutManager, "If you set a LayoutManager on StreamViewManagerLite's RecyclerView yourself, you must also call svml.setLayoutManagerHelper to let svml know how to use it");
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, 1);
            LayoutPositionInfo staggeredScrollAnchor = new StaggeredScrollAnchor(layoutManager);
            layoutManagerHelper = staggeredScrollAnchor;
            view2.setLayoutManager(layoutManager);
        }
        recyclerView.setAdapter(cardAdapter);
        recyclerView.setVerticalScrollBarEnabled(false);
        RecyclerView recyclerView = this.recyclerView;
        Provider2 provider = layoutManagerProvider;
        // A null provider leaves the RecyclerView without an item animator.
        recyclerView.setItemAnimator(provider == null ? null : (ItemAnimatorBase) provider.get());
        new RecyclerView.LayoutParams(-2, -2).setMargins(0, 0, 0, 0);
        RecyclerView recyclerView3 = this.recyclerView;
        // Scroll events reach CardScrollListener only through scrollLogger's wrapper, labelled
        // Scrolling.
        CardScrollListener scrollListener = new CardScrollListener(this);
        recyclerView3.addOnScrollListener(scrollLogger.wrapScrollListener(scrollListener, "Scrolling"));
    }
}
