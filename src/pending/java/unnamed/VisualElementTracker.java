package unnamed;

import android.content.Context;

/**
 * Remembers which visual elements had their impression logged: state is a Peer whose fragment is
 * the set of their hash codes (see Peer#logImpressionOnce).
 */
public final class VisualElementTracker {
    public final Peer state;

    public VisualElementTracker(Context context) {
        this.state = new Peer(context, (byte[]) null);
    }
}
