package unnamed;

import java.util.List;

/**
 * Holds one payload whose meaning depends on the constructor used. Each instance method casts
 * payload to the type it expects.
 */
public final class AlertDialogPeer {
    public final Object payload;

    public AlertDialogPeer(AlertDialogFragment alertDialogFragment, ConsentController payload) {
        this.payload = payload;
        // The consent dialog can only be closed with its buttons, not by back press or an outside
        // tap.
        alertDialogFragment.setCancelable(false);
    }

    /**
     * Returns null unless the result is non-null, its scope is PLUS_DATA_SCOPE and the
     * ThreadSummary extension is present. An unknown scope number is treated as
     * DATA_SCOPE_UNKNOWN.
     */
    public static final List getCardList(ClientWriteResult cardListResult) {
        if (cardListResult != null) {
            DataScope dataScope = DataScope.forNumber(cardListResult.dataScope);
            if ((dataScope == null ? DataScope.DATA_SCOPE_UNKNOWN : dataScope) == DataScope.PLUS_DATA_SCOPE) {
                Descriptor extension = ThreadSummary.EXTENSION;
                cardListResult.verifyExtension(extension);
                if (cardListResult.extensions.has((ContextKey) extension.descriptor)) {
                    Descriptor extension2 = ThreadSummary.EXTENSION;
                    cardListResult.verifyExtension(extension2);
                    Object value = cardListResult.extensions.get((ContextKey) extension2.descriptor);
                    if (value == null) {
                        value = extension2.defaultValue;
                    } else {
                        extension2.fromFieldSetType(value);
                    }
                    ThreadSummary threadSummary = (ThreadSummary) value;
                    return new ConvertingList(threadSummary.items, ThreadSummary.CONVERTER);
                }
            }
        }
        return null;
    }

    public static final byte[] serializeList(List cards) {
        MessageBuilder builder = CardList.DEFAULT_INSTANCE.newBuilder();
        // Copy before mutating, so the shared default instance is never changed.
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

    /**
     * A kind of 0 or 2 matches everything. Kind 1, a non-PLUS scope, or an empty or absent summary
     * matches nothing. Otherwise the match is decided by list membership.
     */
    public final boolean matchesFilter(ClientWriteResult cardResult, StreamKind streamKind) {
        Object target = streamKind;
        int kind = Utils.getStepKind(cardResult.filterType);
        if (kind != 0) {
            int mode = 2;
            if (kind != 2) {
                int kind2 = Utils.getStepKind(cardResult.filterType);
                if (kind2 == 0 || kind2 != 1) {
                    DataScope dataScope = DataScope.forNumber(cardResult.dataScope);
                    if ((dataScope == null ? DataScope.DATA_SCOPE_UNKNOWN : dataScope) == DataScope.PLUS_DATA_SCOPE) {
                        Descriptor extension = ThreadSummary.EXTENSION;
                        cardResult.verifyExtension(extension);
                        Object value = cardResult.extensions.get((ContextKey) extension.descriptor);
                        if (value == null) {
                            value = extension.defaultValue;
                        } else {
                            extension.fromFieldSetType(value);
                        }
                        ThreadSummary threadSummary = (ThreadSummary) value;
                        if (threadSummary != null && threadSummary.items.size() != 0) {
                            // A null streamKind falls back to the payload as the value to look up.
                            if (streamKind == null) {
                                target = payload;
                            }
                            int kind3 = Utils.getStepKind(cardResult.filterType);
                            if (kind3 != 0) {
                                mode = kind3;
                            }
                            // After the decrement, kind 3 tests containment and kind 4 tests
                            // absence. Any other kind yields false.
                            switch (--mode) {
                                case 2:
                                    return new ConvertingList(threadSummary.items, ThreadSummary.CONVERTER).contains(target);
                                case 3:
                                    return !new ConvertingList(threadSummary.items, ThreadSummary.CONVERTER).contains(target);
                                default:
                                    return false;
                            }
                        }
                        return false;
                    }
                }
                return false;
            }
        }
        return true;
    }

    public final ThingItem parseCard(byte[] bytes) {
        return CardParser.parse(bytes, (ExtensionRegistry) payload);
    }

    public final List parseCardList(byte[] bytes) {
        try {
            if (false) {
                throw (ProtoParseException) null;
            }
            // A parse failure is rethrown unchecked. The payload must be a ProtoExtensionRegistry.
            return ((CardList) ((MessageBuilder) CardList.DEFAULT_INSTANCE.newBuilder().mergeFrom(bytes, (ExtensionRegistry) payload)).build()).items;
        } catch (ProtoParseException e) {
            throw new RuntimeException(e);
        }
    }

    public AlertDialogPeer(CardSource payload) {
        this.payload = payload;
    }

    public AlertDialogPeer(AlertDialogPeer payload) {
        this.payload = payload;
    }

    public AlertDialogPeer(ExtensionRegistry payload) {
        this.payload = payload;
    }

    public AlertDialogPeer(StreamKind payload) {
        this.payload = payload;
    }
}
