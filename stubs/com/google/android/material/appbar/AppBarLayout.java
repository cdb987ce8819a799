// Stand-in for com.google.android.material.appbar.AppBarLayout (not fetched): a vertical
// framework LinearLayout that scrolls out of sight by up to its total scroll range (its height
// above its minimum height). setExpanded moves it to either end and tells the offset listeners.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends android.widget.LinearLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told when the layout's vertical offset changes (0 is expanded, negative is scrolled). */
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    /** The behaviour that scrolls an AppBarLayout in a CoordinatorLayout. */
    public static class BaseBehavior<T extends AppBarLayout> extends CoordinatorLayout.Behavior<T> {
        /** Whether accessibility services may scroll the bar's coordinator layout. */
        public boolean coordinatorLayoutA11yScrollable;

        /** The bar takes what it can of a scroll by dy before the target scrolls. */
        public void onNestedPreScroll(CoordinatorLayout parent, T child, android.view.View target, int dy, int[] consumed) {
            consumed[1] = child.consumeScroll(dy);
        }
    }

    private final List<OnOffsetChangedListener> offsetListeners = new ArrayList<>();
    private int offset;
    /** Told when the bar's look changes (its lift listeners). */
    public final List<unnamed.OffsetListener> liftOnScrollListeners = new ArrayList<>();
    /** The drawable over the bar's status bar area, or null. */
    public android.graphics.drawable.Drawable statusBarForeground;

    {
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        if (listener != null && !offsetListeners.contains(listener)) {
            offsetListeners.add(listener);
            listener.onOffsetChanged(this, offset);
        }
    }

    public int getTotalScrollRange() {
        return Math.max(0, getHeight() - getMinimumHeight());
    }

    public void setExpanded(boolean expanded) {
        setOffset(expanded ? 0 : -getTotalScrollRange());
    }

    /** The stand-in moves at once, animated or not. */
    public void setExpanded(boolean expanded, boolean animate) {
        setExpanded(expanded);
    }

    /** Moves the bar up by dy (down for a negative dy) within its scroll range; the part of dy used. */
    int consumeScroll(int dy) {
        int newOffset = Math.max(-getTotalScrollRange(), Math.min(0, offset - dy));
        int used = offset - newOffset;
        setOffset(newOffset);
        return used;
    }

    private void setOffset(int newOffset) {
        offset = newOffset;
        setTranslationY(newOffset);
        for (OnOffsetChangedListener listener : new ArrayList<>(offsetListeners)) {
            listener.onOffsetChanged(this, newOffset);
        }
    }
}
