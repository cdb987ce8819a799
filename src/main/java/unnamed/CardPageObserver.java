/*
 * Receives paged card results for a StreamViewController and starts the next page request.
 * requestPage builds a PageKey from the controller's firstVisiblePage and pageSize, and subscribes
 * the controller's pagingController to the wrapped CardRequest. The loading flag allows one
 * request at a time until onNewData or onError clears it through stopRefreshing. refresh, used for
 * downward scrolls, and the upward branch of CardScrollListener each call stopRefreshing and flip
 * resetNeeded when it holds the other value, so a change of direction can start a request while
 * one is still loading.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

final class CardPageObserver implements ResultObserver {
    final StreamViewController controller;
    /**
     * Set between requestPage starting a subscription and stopRefreshing; while it is set, further
     * requestPage calls do nothing.
     */
    private boolean loading;
    public boolean resetNeeded;

    @Override
    public final void onPending() {
    }

    @Override
    public final void onError(Throwable th) {
        stopRefreshing();
    }

    @Override
    public final void onNewData(Object obj) {
        Optional2 optional = (Optional2) obj;
        if (optional.isPresent()) {
            StreamRangeData data = (StreamRangeData) optional.get();
            int size = data.cardList.size();
            ArrayList arrayList = new ArrayList(size);
            List list = data.cardList;
            for (int i = 0; i < size; i++) {
                FeedItemBuilder emptyBuilder = AccountKey2.emptyBuilder();
                emptyBuilder.account = (PageRequest) list.get(i);
                arrayList.add(emptyBuilder.build());
            }
            StreamViewController controller = this.controller;
            // scrollOffset and pendingScrollState record the loaded window's start and count,
            // which CardScrollListener compares with the window it wants.
            controller.scrollOffset = data.requestOffset;
            controller.pendingScrollState = size;
            // A page shorter than requested caps totalCountLimit at its end: requestOffset 40,
            // requestSize 20 and 12 cards give a limit of 52, which CardScrollListener then uses
            // to bound pageSize.
            if (data.requestSize != size) {
                controller.totalCountLimit = data.requestOffset + size;
            }
            controller.recyclerView.post(new DiffApplier(this, arrayList, data));
        }
        stopRefreshing();
    }

    public final void refresh() {
        if (!this.resetNeeded) {
            stopRefreshing();
            this.resetNeeded = true;
        }
        requestPage();
    }

    public CardPageObserver(StreamViewController streamViewController) {
        this.controller = streamViewController;
        this.loading = false;
        this.resetNeeded = true;
    }

    public final void stopRefreshing() {
        SwipeRefreshLayout swipeRefreshLayout = this.controller.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        this.loading = false;
    }

    public final void requestPage() {
        if (!this.loading) {
            this.loading = true;
            StreamViewController controller = this.controller;
            PageKey pageKey = new PageKey(controller.presenter, controller.firstVisiblePage, controller.pageSize);
            String sourceId = controller.presenter.getSourceId();
            CardRequest cardRequest = new CardRequest(pageKey);
            controller.clock.subscribe(((SquaresDatabaseHelper) controller.scope.value).wrapCallable(cardRequest, sourceId), DurationUnit.FEW_SECONDS, this.controller.pagingController);
        }
    }
}
