package unnamed;

/**
 * The peer of a member card under review: forwards selection events to its owner's view
 * (ActionHandler case 4).
 */
public final class CardPeer {
    public final ReviewListener owner;

    public CardPeer(ReviewListener owner) {
        this.owner = owner;
    }
}
