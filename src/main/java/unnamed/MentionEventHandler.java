package unnamed;

/**
 * Handles the events that reach the mention picker's fragment; kind picks what it does. Kind 7: a
 * person picked in the list (a MentionEvent) goes to the picker's suggestion listener, which puts
 * the mention into the text.
 */
public final class MentionEventHandler implements EventHandler {
    private final MentionPeer peer;
    private final int kind;

    public MentionEventHandler(MentionPeer peer, int kind) {
        this.peer = peer;
        this.kind = kind;
    }

    @Override
    public final EventResult handle(Event event) {
        if (kind != 7) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        MentionEvent mention = (MentionEvent) event;
        MentionSuggestionListener listener = peer.suggestionListener;
        if (listener != null) {
            listener.onSuggestionSelected(mention.getGaiaId(), mention.getDisplayName());
        }
        return EventResult.HANDLED;
    }
}
