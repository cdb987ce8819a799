package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Waits for a view to be laid out, then logs the impressions of what it shows, once, and stops
 * listening: kind 4 the circles list of CirclesMembershipPeer (after each refresh), kind 5 the
 * poll editor of PollPhotoPeer, kind 6 the sheet of BottomSheetManager (through its
 * logImpressions).
 */
public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Object owner;
    private final int kind;

    public GlobalLayoutDispatcher(CirclesMembershipPeer peer, int kind) {
        this.owner = peer;
        this.kind = kind;
    }

    public GlobalLayoutDispatcher(PollPhotoPeer peer, int kind) {
        this.owner = peer;
        this.kind = kind;
    }

    public GlobalLayoutDispatcher(BottomSheetManager manager, int kind) {
        this.owner = manager;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        View view;
        switch (kind) {
            case 4:
                view = ((CirclesMembershipPeer) owner).listView;
                break;
            case 5:
                view = ((PollPhotoPeer) owner).host.getView();
                break;
            default:
                view = ((BottomSheetManager) owner).bottomSheetView;
                break;
        }
        if (view == null) {
            return;
        }
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(this);
        }
        if (kind == 6) {
            ((BottomSheetManager) owner).logImpressions();
        } else {
            Events.send(new ViewImpressionEvent(), view);
        }
    }
}
