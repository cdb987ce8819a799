package unnamed;

import java.util.ArrayList;

/**
 * Turns the stream that a response carries (a NestedMessage of items) into its page of cards: the
 * card of each CARD item, in order, with the stream's label as the page's first continuation value.
 * Items of other types hold no card and are left out.
 */
public final class HeaderConverter {
    private HeaderConverter() {}

    public static ShareDialogPeer convert(NestedMessage stream) {
        ArrayList cards = new ArrayList();
        for (Object item : stream.items) {
            NestedMessageRef ref = (NestedMessageRef) item;
            if (ItemType.forNumber(ref.type) == ItemType.CARD) {
                cards.add((PageRequest) ref.getExtensionValue(CardExtensions.card));
            }
        }
        return CardListResult.create(stream.label, "", cards);
    }
}
