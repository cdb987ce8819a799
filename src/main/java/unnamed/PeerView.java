package unnamed;

import android.content.Context;
import android.view.View;

/** A view whose peer is bound to it by ViewBinder2's generic kind; the two point at each other. */
public class PeerView extends View {
    public PeerViewPeer peer;

    public PeerView(Context context) {
        super(context);
    }
}
