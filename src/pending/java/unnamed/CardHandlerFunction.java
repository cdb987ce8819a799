package unnamed;

/**
 * SwitchingFunction's case 11, moved here with its (CardHandler, int) constructor, which nothing
 * calls: hands a loaded card with a view state to the handler, and answers with that card.
 */
public final class CardHandlerFunction implements Function2 {
    private final int kind;
    private final Object payload;

    public CardHandlerFunction(CardHandler cardHandler, int kind) {
        this.kind = kind;
        this.payload = cardHandler;
    }

    @Override
    public final Object apply(Object obj) {
        CardResponse cardWrapper = (CardResponse) obj;
        if (cardWrapper != null) {
            PageRequest card = cardWrapper.getCard();
            if (card != null) {
                AbstractProto extendable = cardWrapper.getCard();
                Descriptor descriptor2 = ViewState.descriptor;
                extendable.ensureExtension(descriptor2);
                Object value = extendable.extensions.getField((ContextKey) descriptor2.key);
                if (value == null) {
                    value = descriptor2.defaultInstance;
                } else {
                    descriptor2.setValue(value);
                }
                // A card goes to the handler only when its view-state extension
                // resolves non-null; otherwise the result is null.
                if (((ViewState) value) != null) {
                    CardHandler cardHandler = (CardHandler) this.payload;
                    cardHandler.handleCard(card);
                    return card;
                }
            }
        }
        return null;
    }
}
