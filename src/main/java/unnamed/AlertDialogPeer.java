/*
 * Holds one payload object and converts card lists to and from protocol buffer bytes, parsing with
 * the payload as the extension registry.
 */
package unnamed;

import java.util.List;

public final class AlertDialogPeer {
    /**
     * A ConsentController or an ExtensionRegistry, depending on the constructor used; parseCard
     * and parseCardList need the ExtensionRegistry.
     */
    public final Object payload;

    public AlertDialogPeer(AlertDialogFragment alertDialogFragment, ConsentController payload) {
        this.payload = payload;
        alertDialogFragment.setCancelable(false);
    }

    public static final byte[] serializeList(List cards) {
        MessageBuilder builder = CardList.DEFAULT_INSTANCE.newBuilder();
        // The builder's instance and its items list are copied before mutation if either is
        // shared; an empty input list gives a CardList with no items.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        CardList cardList = (CardList) builder.instance;
        ProtoList items = cardList.items;
        if (!items.isModifiable()) {
            cardList.items = GeneratedMessage.mutableCopy(items);
        }
        GeneratedMessage.addAll(cards, cardList.items);
        return ((CardList) builder.build()).toByteArray();
    }

    /** The collexion card in bytes, read with the payload's extensions (as EventBus.parseCard). */
    public final DisplayOptions2 parseCard(byte[] bytes) {
        return (DisplayOptions2) GeneratedMessage.parseFrom(DisplayOptions2.DEFAULT_INSTANCE, bytes, (ExtensionRegistry) payload);
    }

    public final List parseCardList(byte[] bytes) {
        try {
            if (false) {
                throw (ProtoParseException) null;
            }
            return ((CardList) CardList.DEFAULT_INSTANCE.newBuilder().mergeFrom(bytes, (ExtensionRegistry) payload).build()).items;
        } catch (ProtoParseException e) {
            throw new RuntimeException(e);
        }
    }

    public AlertDialogPeer(ExtensionRegistry payload) {
        this.payload = payload;
    }
}
