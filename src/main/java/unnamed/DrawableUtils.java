package unnamed;

/** Cards that stand in the card lists while the real ones load. */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** A placeholder card, shown where a page of cards has not loaded yet. */
    public static AccountKey2 emptyCard() {
        PageRequestBuilder builder = (PageRequestBuilder) PageRequest.defaultInstance.newBuilder();
        builder.setTitle("stream_placeholder");
        builder.setSpan(CardType.STREAM_PLACEHOLDER);
        return new AccountKey2((PageRequest) builder.build(), null);
    }
}
