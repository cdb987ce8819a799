package unnamed;

/**
 * The accessibility action that opens a post's conversation: either the post it replies to
 * (conversation false, "in reply to") or its whole thread (conversation true), for the post id.
 */
public final class ConversationActions implements Event {
    public final boolean conversation;
    public final String postId;

    private ConversationActions(boolean conversation, String postId) {
        this.conversation = conversation;
        this.postId = postId;
    }

    public static ConversationActions create(boolean conversation, String postId) {
        return new ConversationActions(conversation, postId);
    }
}
