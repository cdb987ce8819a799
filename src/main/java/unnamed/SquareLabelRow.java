package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/** A post's +1 row: the +1 button and the count beside it (its peer binds them). */
public final class SquareLabelRow extends LinearLayout {
    private final SquareLabelRowPeer peer;

    public SquareLabelRow(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        this.peer = new SquareLabelRowPeer(this);
    }

    public SquareLabelRowPeer getPeer() {
        return peer;
    }
}
