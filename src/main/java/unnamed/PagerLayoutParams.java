/*
 * RecyclerView layout params extended with a decor flag and the PagerItem the view belongs to; the
 * constructors only pass through to the superclass.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class PagerLayoutParams extends RecyclerView.LayoutParams {
    public boolean decor;

    /**
     * Returns the page's index, or -1 when no PagerItem is attached.
     */
    public int getPageIndex() {
        PagerItem pagerItem = page;
        return pagerItem == null ? -1 : pagerItem.index;
    }

    public PagerItem page;

    public PagerLayoutParams(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    public PagerLayoutParams(int width, int height) {
        super(width, height);
    }

    public PagerLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public PagerLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
