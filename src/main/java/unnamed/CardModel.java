package unnamed;

/**
 * The model of one card that a {@link CardProvider} makes: the card's data as written for its
 * view, and the id bits that route the card back to its provider.
 */
public final class CardModel {
    public final byte[] data;
    public final Long idBits;

    public CardModel(byte[] data, Long idBits) {
        this.data = data;
        this.idBits = idBits;
    }
}
