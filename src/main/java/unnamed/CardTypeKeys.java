package unnamed;

/**
 * Holds the card factory key with value 12 used for this card type.
 */
public final class CardTypeKeys {
    public static final NumberedCardKey cardTypeKey = new NumberedCardKey(12);
}
