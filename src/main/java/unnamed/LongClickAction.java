package unnamed;

import android.view.View;

/** A long-click action of a button; kind 1: an entity header's circle button sends its long-press follow event. */
public final class LongClickAction implements View.OnLongClickListener {
    private final EntityJoinButtonViewPeer button;
    private final Event event;
    private final int kind;

    public LongClickAction(EntityJoinButtonViewPeer button, Event event, int kind) {
        this.button = button;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 1:
                Events.send(event, button.view);
                return true;
            default:
                return false;
        }
    }
}
