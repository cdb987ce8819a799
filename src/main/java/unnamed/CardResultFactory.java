package unnamed;

/**
 * The ids under which the stream store keeps cards that are made on the device: the local stream
 * of a name ("local:" and the name), and the entry of a square's categories card
 * ("squareCategoriesCard:" and the square's id), in the style of SquareKeys.
 */
public final class CardResultFactory {
    private CardResultFactory() {
    }

    public static String toStreamId(String streamName) {
        return "local:".concat(String.valueOf(streamName));
    }

    public static String keyFor(String squareId) {
        return "squareCategoriesCard:".concat(String.valueOf(squareId));
    }
}
