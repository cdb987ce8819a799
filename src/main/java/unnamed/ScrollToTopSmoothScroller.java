/*
 * A smooth scroller that asks the supplied layout manager for the direction toward a target
 * position and reports a fixed vertical snap preference of -1, instead of computing either itself.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;

import com.google.android.apps.plus.widgets.layout.ScrollToTopLinearLayoutManager;

public final class ScrollToTopSmoothScroller extends BaseSmoothScroller {
    final ScrollToTopLinearLayoutManager layoutManager;

    public ScrollToTopSmoothScroller(ScrollToTopLinearLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public PointF computeScrollVectorForPosition(int position) {
        return layoutManager.computeScrollVectorForPosition(position);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return -1;
    }
}
