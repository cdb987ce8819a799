package unnamed;

/** Names of moderation action codes, for messages; no file gives the actions' names, so a code stands for itself. */
public final class ActionNames {
    private ActionNames() {
    }

    public static String nameOf(int action) {
        return String.valueOf(action);
    }
}
