/*
 * A factory whose get returns a different object for each type code fixed at construction: a card
 * type looked up by number, a stream kind, a new card factory, a flag holder or a debug setting
 * key. The static helpers perform the card-type lookups and create the factory objects, and get
 * only dispatches to them. Codes 4, 5, 7, 8, 10, 11 and 15, as well as 19 and any code outside 0
 * to 19, create a new object on every call.
 */
package unnamed;

public final class StreamTypeFactory implements Factory2 {
    private final int type;

    // Each lookup falls back to EXTENSION_TYPE_CARD when the number is not a known card type.
    public static CardType extensionCardType143197620() {
        CardType cardType;
        if (CardType.forNumber(143197620) == null) {
            cardType = CardType.EXTENSION_TYPE_CARD;
        } else {
            cardType = CardType.forNumber(143197620);
        }
        // getClass throws NullPointerException if even the fallback is null. The same check ends
        // each lookup below and each stream-kind case in get.
        cardType.getClass();
        return cardType;
    }

    public static CardType extensionCardType143210823() {
        CardType cardType;
        if (CardType.forNumber(143210823) == null) {
            cardType = CardType.EXTENSION_TYPE_CARD;
        } else {
            cardType = CardType.forNumber(143210823);
        }
        cardType.getClass();
        return cardType;
    }

    public static CardType extensionCardType163749517() {
        CardType cardType;
        if (CardType.forNumber(163749517) == null) {
            cardType = CardType.EXTENSION_TYPE_CARD;
        } else {
            cardType = CardType.forNumber(163749517);
        }
        cardType.getClass();
        return cardType;
    }

    public static CardType extensionCardType140642499() {
        CardType cardType;
        if (CardType.forNumber(140642499) == null) {
            cardType = CardType.EXTENSION_TYPE_CARD;
        } else {
            cardType = CardType.forNumber(140642499);
        }
        cardType.getClass();
        return cardType;
    }

    public static CardType extensionCardType119411270() {
        CardType cardType;
        if (CardType.forNumber(119411270) == null) {
            cardType = CardType.EXTENSION_TYPE_CARD;
        } else {
            cardType = CardType.forNumber(119411270);
        }
        cardType.getClass();
        return cardType;
    }

    public static CardType extensionCardType190666484() {
        CardType cardType;
        if (CardType.forNumber(190666484) == null) {
            cardType = CardType.EXTENSION_TYPE_CARD;
        } else {
            cardType = CardType.forNumber(190666484);
        }
        cardType.getClass();
        return cardType;
    }

    public static CardType extensionCardType188421043() {
        CardType cardType;
        if (CardType.forNumber(188421043) == null) {
            cardType = CardType.EXTENSION_TYPE_CARD;
        } else {
            cardType = CardType.forNumber(188421043);
        }
        cardType.getClass();
        return cardType;
    }

    @Override
    public final Object get() {
        // Codes 1, 2 and 9 give the same SQUARE_STREAM kind. The pairs 4 and 5, 10 and 11, and 19
        // and default each build the same type of object.
        switch(this.type) {
            case 0: {
                return StreamTypeFactory.extensionCardType143197620();
            }
            case 1: {
                StreamKind k = StreamKind.SQUARE_STREAM;
                k.getClass();
                return k;
            }
            case 2:
            case 9: {
                StreamKind k = StreamKind.SQUARE_STREAM;
                k.getClass();
                return k;
            }
            case 3: {
                return StreamTypeFactory.extensionCardType143210823();
            }
            case 4: {
                return StreamTypeFactory.createCustomCard();
            }
            case 5: {
                return StreamTypeFactory.createCustomCard();
            }
            case 6: {
                return StreamTypeFactory.extensionCardType163749517();
            }
            case 7: {
                return new FlagUtils();
            }
            case 8: {
                // A flag key whose default value is the string "false".
                return new ValueKey("debug.plus.enable_invite_link", "false", "enable_invite_link");
            }
            case 10: {
                return StreamTypeFactory.createDefaultStreamCard();
            }
            case 11: {
                return StreamTypeFactory.createDefaultStreamCard();
            }
            case 12: {
                return StreamTypeFactory.extensionCardType140642499();
            }
            case 13: {
                StreamKind k1 = StreamKind.ONE_UP_STREAM;
                k1.getClass();
                return k1;
            }
            case 14: {
                return StreamTypeFactory.extensionCardType119411270();
            }
            case 15: {
                return StreamTypeFactory.createStreamEntry();
            }
            case 16: {
                StreamKind k2 = StreamKind.TAG_AUTOCOMPLETE_STREAM;
                k2.getClass();
                return k2;
            }
            case 17: {
                return StreamTypeFactory.extensionCardType190666484();
            }
            case 18: {
                return StreamTypeFactory.extensionCardType188421043();
            }
            case 19: {
                return StreamTypeFactory.createFallbackCard();
            }
            default: {
                return StreamTypeFactory.createFallbackCard();
            }
        }
    }

    /**
     * ExtensionStreamFactories builds this with type 0 and SquareStreamFactories with type 1.
     */
    public StreamTypeFactory(int type) {
        this.type = type;
    }

    public static SquareCardFactory createCustomCard() {
        return new SquareCardFactory();
    }

    public static CardFactory createDefaultStreamCard() {
        // createDefaultStreamCard and createFallbackCard differ only in the code passed to
        // CardFactory: 7 here and 8 in the fallback.
        return new CardFactory(7);
    }

    public static CardFactory createFallbackCard() {
        return new CardFactory(8);
    }

    public static NotificationChannelHelper createStreamEntry() {
        return new NotificationChannelHelper();
    }
}
