package unnamed;

/**
 * Something that happened to a BaseHostActivity's screen that its parts hear of
 * (onHostEvent): what happened (a kind of this build's numbering) and what it concerns.
 */
public final class HostEvent {
    /** The action bar was prepared again. */
    public static final int ACTION_BAR_PREPARED = 1;
    /** The screen's fragment attached. */
    public static final int FRAGMENT_ATTACHED = 2;

    public final int kind;
    public final Object subject;

    public HostEvent(int kind, Object subject) {
        this.kind = kind;
        this.subject = subject;
    }
}
