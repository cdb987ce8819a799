/*
 * Scroll listener that, on every scroll callback, has AlertDialogController refresh the two stored
 * views for the list, and ignores scroll-state changes.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

final class ScrollSyncListener implements AbsListView.OnScrollListener {
	final View firstView;
	final View secondView;
	public ScrollSyncListener(View view, View view2) {
		this.firstView = view;
		this.secondView = view2;
	}
	@Override
	public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
		AlertDialogController.updateScrollIndicators(absListView, this.firstView, this.secondView);
	}
	@Override
	public final void onScrollStateChanged(AbsListView absListView, int i) {
	}
}
