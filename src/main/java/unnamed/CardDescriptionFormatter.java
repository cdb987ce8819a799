package unnamed;

/**
 * The event that a collection's follow card sends when it is clicked: the collection's id, its
 * shown name and the confirmation texts (heading and body) for the follow. Made by format; the
 * follow mixin (UpdateFollowStateMixin) listens for it.
 */
public final class CardDescriptionFormatter implements Event {
    public final String collexionId;
    public final String name;
    public final TextPair confirmation;

    private CardDescriptionFormatter(String collexionId, String name, TextPair confirmation) {
        this.collexionId = collexionId;
        this.name = name;
        this.confirmation = confirmation;
    }

    public static CardDescriptionFormatter format(String collexionId, String name, TextPair confirmation) {
        return new CardDescriptionFormatter(collexionId, name, confirmation);
    }

    @Override
    public String toString() {
        return "CardDescriptionFormatter{collexionId=" + collexionId + ", name=" + name + "}";
    }
}
