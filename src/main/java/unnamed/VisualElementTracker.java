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

    /** The element of the page that the screen shows (a post's details page by its id). */
    public ActionSpec rootElement;

    /** Names the page element of the screen that this tracker serves. */
    public final void bind(ActionSpec element) {
        this.rootElement = element;
    }
}
