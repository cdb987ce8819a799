package unnamed;

/**
 * What a view's clicks are logged through: the visual element interaction logger (InviteResult,
 * whose kinds are 4 a tap and 31 a long press).
 */
public final class ClickTracker {
    public final InviteResult logger;

    public ClickTracker(InviteResult logger) {
        this.logger = logger;
    }
}
