package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Moves a FastScroller's thumbs as its list scrolls: each thumb's length is the visible share of
 * the content and its centre follows the middle of what is shown; a list whose content fits needs
 * no scrollbar, and the scroller then goes (state 0), else it shows (state 1).
 */
public final class ScrollbarScrollListener extends RecyclerView.OnScrollListener {
    private final FastScroller owner;

    public ScrollbarScrollListener(FastScroller owner) {
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int verticalContent = recyclerView.computeVerticalScrollRange();
        int verticalVisible = owner.viewHeight;
        owner.hasVerticalScrollbar = verticalVisible > 0 && verticalContent - verticalVisible > 0;
        int horizontalContent = recyclerView.computeHorizontalScrollRange();
        int horizontalVisible = owner.viewWidth;
        owner.hasHorizontalScrollbar = horizontalVisible > 0 && horizontalContent - horizontalVisible > 0;
        if (!owner.hasVerticalScrollbar && !owner.hasHorizontalScrollbar) {
            if (owner.state != 0) {
                owner.setState(0);
            }
            return;
        }
        if (owner.hasVerticalScrollbar) {
            float middle = recyclerView.computeVerticalScrollOffset() + verticalVisible / 2.0f;
            owner.verticalThumbCenterY = (int) (verticalVisible * middle / verticalContent);
            owner.verticalThumbHeight = Math.min(verticalVisible, verticalVisible * verticalVisible / verticalContent);
        }
        if (owner.hasHorizontalScrollbar) {
            float middle = recyclerView.computeHorizontalScrollOffset() + horizontalVisible / 2.0f;
            owner.horizontalThumbCenterX = (int) (horizontalVisible * middle / horizontalContent);
            owner.horizontalThumbWidth = Math.min(horizontalVisible, horizontalVisible * horizontalVisible / horizontalContent);
        }
        if (owner.state == 0 || owner.state == 1) {
            owner.setState(1);
        }
    }
}
