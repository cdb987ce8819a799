package unnamed;

/**
 * Holds the card factory key with value 12 used for this card type.
 */
public final class CardTypeKeys {
    public static final NumberedCardKey cardTypeKey = new NumberedCardKey(12);

    /** The key that providers of a card type are bound under in a map: the type's number. */
    public static Integer keyOf(CardType cardType) {
        return Integer.valueOf(cardType.number);
    }
}
