package unnamed;

/**
 * Settings that callers can apply to a text input with mentions.
 */
public interface MentionInput {
    void setQuery(String query);
    void setTagQuery(String tagQuery);
    void setEnabled(boolean enabled);
    void setMentionsAllowed(boolean allowed);
    void setMentionCallback(MentionCallback callback);
    void setMentionListener(ObjectDelegate objectDelegate);

    /** Runs an action that puts text in the input (a draft); the input takes text at once. */
    default void enqueue(Runnable action) {
        action.run();
    }
}
