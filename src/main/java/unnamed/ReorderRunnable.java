/*
 * Performs one posted reorder step on the UI thread. It hides the row at fromPosition, asks the
 * callback to move the item, then shows the row at toPosition. Both positions must map to visible
 * children.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;

final class ReorderRunnable implements Runnable {
    final ListReorderController owner;
    final int fromPosition;
    final int toPosition;

    @Override // java.lang.Runnable
    public final void run() {
        ListView listView = this.owner.listView;
        listView.getChildAt(this.fromPosition - listView.getFirstVisiblePosition()).setVisibility(View.INVISIBLE);
        ListReorderController listReorderController = this.owner;
        // Moves from the item's current slot to the hovered one. Example: an item at 2 hovering
        // over 3 gives moveItem(2, 3).
        listReorderController.callback.moveItem(this.toPosition, this.fromPosition);
        int shownAgainPosition = this.toPosition;
        ListView listView2 = this.owner.listView;
        listView2.getChildAt(shownAgainPosition - listView2.getFirstVisiblePosition()).setVisibility(View.VISIBLE);
    }

    public ReorderRunnable(ListReorderController owner, int fromPosition, int toPosition) {
        this.owner = owner;
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }
}
