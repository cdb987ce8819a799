package unnamed;

import android.view.View;

/**
 * Logs the user's interactions (4 a tap) with visual elements, each with the path of elements
 * from the one used up to the screen's root. There is no analytics server to send to: each
 * interaction is written to the device log.
 */
public final class InteractionLogger {
    private static final Logger2 logger = Logger2.forName("VisualElementInteractions");

    private InteractionLogger() {
    }

    /** Logs an interaction with the element that view shows, under its parents' elements. */
    public static void log(View view, int interactionType) {
        VisualElementPath path = new VisualElementPath();
        path.addAncestors(view);
        log(view, interactionType, path);
    }

    /** Logs an interaction with the element path, used in the screen of view. */
    public static void log(View view, int interactionType, VisualElementPath path) {
        logger.atInfo().log("interaction %d on %s", interactionType, path);
    }
}
