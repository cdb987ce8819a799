// Stand-in for android.support.v7.widget.RecyclerViewAccessibilityDelegate (Android support
// library, not fetched): describes a RecyclerView to accessibility services as a list, scrollable
// while its content goes beyond it.
package android.support.v7.widget;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public class RecyclerViewAccessibilityDelegate extends View.AccessibilityDelegate {
    private final RecyclerView recyclerView;

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(RecyclerView.class.getName());
        info.setScrollable(recyclerView.canScrollVertically(-1) || recyclerView.canScrollVertically(1)
                || recyclerView.canScrollHorizontally(-1) || recyclerView.canScrollHorizontally(1));
    }
}
