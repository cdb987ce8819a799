/*
 * Converts a message of stream items into a card list, keeping only items whose type is CARD.
 * Every other item, including one whose type number is not recognised, is dropped after a warning.
 * The result is built by CardListResult.create from the message's label, an empty string and the
 * collected cards. An empty item list yields an empty card list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LegacyStreamConverter {
    private static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/stream/legacyutils/LegacyStreamUtils");

    public static ShareDialogPeer convertStreamItems(NestedMessage request) {
        ArrayList<PageRequest> cards;

        List<NestedMessageRef> streamItems = (List<NestedMessageRef>) request.items;
        cards = new ArrayList<>(streamItems.size());
        int numItems = streamItems.size();
        for (int i = 0; i < numItems; i++) {
            NestedMessageRef messageRef = streamItems.get(i);
            // A type number with no enum constant maps to UNKNOWN, so the item is dropped with a
            // warning below.
            ActivityRequestType type = ActivityRequestType.forNumber(messageRef.type);
            if (type == null) {
                type = ActivityRequestType.UNKNOWN;
            }
            if (type == ActivityRequestType.CARD) {
                Descriptor cardExtension = CardExtensions.card;
                messageRef.verifyExtension(cardExtension);
                // An item with no stored card value contributes the extension's default value, so
                // each CARD item adds exactly one entry. For example, types CARD, ACTIVITY, CARD
                // yield two cards and one warning.
                Object value = messageRef.extensions.getField(cardExtension.key);
                if (value == null) {
                    value = cardExtension.defaultValue;
                } else {
                    cardExtension.fromStoredValue(value);
                }
                cards.add((PageRequest) value);
            } else {
                Logger2 log = logger;
                // The enabled check skips building the log call when warnings are off.
                if (log.atWarning().isEnabled()) {
                    log.atWarning()
                            .withInjectedLogSite("com/google/android/apps/plus/stream/legacyutils/LegacyStreamUtils", "createFromProto",
                            29, "LegacyStreamUtils.java")
                            .log("Unexpected non-GSTS card found when converting StreamItems to GSTS Stream");
                }
            }
        }
        return CardListResult.create(request.label, "", cards);
    }
}
