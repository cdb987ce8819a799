package unnamed;

import android.view.ViewTreeObserver;

/**
 * A popup that follows its anchor's layout; AttachStateListener removes its layout listener from
 * the anchor's tree observer once the anchor is detached.
 */
public final class AnchoredPopup {
    public ViewTreeObserver treeObserver;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public AnchoredPopup(ViewTreeObserver treeObserver, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        this.treeObserver = treeObserver;
        this.layoutListener = layoutListener;
    }
}
