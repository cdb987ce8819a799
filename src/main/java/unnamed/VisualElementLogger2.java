package unnamed;

/**
 * Logs what a people sheet shows and what the user does there, as visual elements: each event
 * names the element and then the elements that hold it (for example a button and the header
 * panel that it is on). Operations (1 the data load, 2 the lookup of a second person) are timed
 * from their start.
 */
public interface VisualElementLogger2 {
    /** The element, held by the rest of the path, was shown. */
    void logImpression(VisualElementType... path);

    /** The user acted on the element, held by the rest of the path. */
    void logInteraction(VisualElementType... path);

    /** Starts timing the operation of that number. */
    void startOperation(int operation);

    // The callers name the same two events in other words as well.

    default void logParentImpression(VisualElementType element, VisualElementType parent) {
        logImpression(element, parent);
    }

    default void logParentInteraction(VisualElementType element, VisualElementType parent) {
        logInteraction(element, parent);
    }

    default void logClick(VisualElementType element, VisualElementType parent) {
        logInteraction(element, parent);
    }

    default void log(VisualElementType element, VisualElementType parent) {
        logInteraction(element, parent);
    }
}
