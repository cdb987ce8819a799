package unnamed;

/**
 * The text of a member moderation action for an event's toString. No file names the actions, so
 * the text is the action's code.
 */
public final class ModerationActionNames {
    private ModerationActionNames() {}

    public static String nameOf(int moderationAction) {
        return Integer.toString(moderationAction);
    }
}
