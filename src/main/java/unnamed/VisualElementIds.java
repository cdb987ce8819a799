package unnamed;

/** Visual elements of the comment screens; no file gives their numbers. */
public final class VisualElementIds {
    /** The send button of the comment box. */
    public static final IconType SEND_BUTTON = new IconType(90609);

    private VisualElementIds() {
    }
}
