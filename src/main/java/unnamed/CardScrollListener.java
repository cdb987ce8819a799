/*
 * Re-centres the paged card window on each scroll and asks the controller's pagingController for a
 * page once the user passes the middle of the loaded items in the direction of travel.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class CardScrollListener extends ScrollListener {
    final StreamViewController host;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        StreamViewController controller = this.host;
        int lastVisible = controller.layoutManagerHelper.getLastVisiblePosition();
        int firstVisible = controller.layoutManagerHelper.getFirstVisiblePosition();
        int scrollOffset = controller.scrollOffset;
        // Layout positions are relative to the loaded window, so adding scrollOffset gives
        // absolute stream indexes.
        int firstIndex = firstVisible + scrollOffset;
        int lastIndex = lastVisible + scrollOffset;
        int visibleCount = lastIndex - firstIndex + 1;
        Checks.checkState(controller.initialPageSize >= visibleCount + 2, "Too many cards for svmlite to display at once, please increase window size");
        // With defaultPageSize 40 the half page is 20: five visible cards from index 100 start the
        // window at 80, while 24 visible cards from 100 start it at 100 - (40 - 24) / 2 = 92,
        // centring them.
        int halfPage = controller.defaultPageSize >> 1;
        if (visibleCount >= halfPage) {
            controller.firstVisiblePage = Math.max(0, firstIndex - (controller.defaultPageSize - visibleCount) / 2);
        } else {
            controller.firstVisiblePage = Math.max(0, firstIndex - halfPage);
        }
        // pageSize stays within totalCountLimit: a window at 80 with a limit of 110 requests 30
        // cards.
        controller.pageSize = Math.min(controller.defaultPageSize, controller.totalCountLimit - controller.firstVisiblePage);
        // Nothing is requested when the wanted window already matches the loaded one or the scroll
        // has no vertical motion.
        if ((controller.firstVisiblePage != controller.scrollOffset || controller.pageSize != controller.pendingScrollState) && dy != 0) {
            if (dy > 0 && lastIndex > (controller.cardAdapter.itemCount() / 2) + scrollOffset) {
                controller.pagingController.refresh();
                return;
            }
            if (dy < 0 && firstIndex < scrollOffset + (controller.cardAdapter.itemCount() / 2)) {
                CardPageObserver pagingController = controller.pagingController;
                if (pagingController.resetNeeded) {
                    pagingController.stopRefreshing();
                    pagingController.resetNeeded = false;
                }
                pagingController.requestPage();
                return;
            }
        }
    }

    public CardScrollListener(StreamViewController streamViewController) {
        this.host = streamViewController;
    }
}
