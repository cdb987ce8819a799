// Stand-in for Material's drag helper (ViewDragHelper) as the sheet behaviours inline it (Material components, not fetched).
package unnamed;

import android.view.View;
import android.widget.OverScroller;

/** Moves a view that was let go to where it settles, one animation frame at a time. */
public final class DragHelper {
    private final View capturedView;
    private final OverScroller scroller;

    public DragHelper(View capturedView) {
        this.capturedView = capturedView;
        this.scroller = new OverScroller(capturedView.getContext());
    }

    /** Moves the view one step; true while it has further to go. */
    public boolean continueSettling() {
        boolean more = scroller.computeScrollOffset();
        capturedView.setTranslationX(scroller.getCurrX());
        capturedView.setTranslationY(scroller.getCurrY());
        return more;
    }
}
