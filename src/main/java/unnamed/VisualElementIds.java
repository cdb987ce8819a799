package unnamed;

/** Visual elements of the comment screens and cards; no file gives their numbers. */
public final class VisualElementIds {
    /** The send button of the comment box. */
    public static final IconType SEND_BUTTON = new IconType(90609);
    /** The toggle that expands or collapses a status card's details. */
    public static final IconType EXPAND_TOGGLE = new IconType(90610);

    private VisualElementIds() {
    }
}
