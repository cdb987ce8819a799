package unnamed;

/**
 * Receives the moderator's handling of a post held as spam, given the stream id and post id:
 * ignoring the spam mark, or undoing that.
 */
public interface SpamActions {
    void onIgnoreSpam(String streamId, String postId);

    void onUndoSpam(String streamId, String postId);
}
