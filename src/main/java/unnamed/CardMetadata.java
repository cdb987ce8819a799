/*
 * A message type holding four ints, a presence word and two sub-messages, with no extension
 * descriptor. dynamicMethod routes on i - 1, and only code 3 leaves the switch by break. That path
 * stores the built table in messageInfo, which the final return hands back.
 */
package unnamed;

public final class CardMetadata extends GeneratedMessage implements MessageOrBuilder {
    public int kind;
    public int trigger;
    public static final CardMetadata DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int presentFields;
    public int primaryCode;
    public int secondaryCode;
    public NamedEntry entry;
    public Range2 range;
    /**
     * This is 2 while nothing has been recorded, and only the default branch changes it, to 0 or
     * 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        CardMetadata cardMetadata = new CardMetadata();
        DEFAULT_INSTANCE = cardMetadata;
        GeneratedMessage.registerDefaultInstance(CardMetadata.class, cardMetadata);
    }

    private CardMetadata() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object messageInfo;
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                // Besides the field entries, the table carries SquareFilterPredicate.FILTER_15 and
                // FILTER_4, and buildMessageInfo receives all entries in exactly this order.
                Object[] objects = {"", "", SquareFilterPredicate.FILTER_15, "", SquareFilterPredicate.FILTER_4, "", ""};
                messageInfo = buildMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                return new CardMetadata();
            case 4:
                return new MessageBuilder((int[][]) null, (short[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CardMetadata.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
        return messageInfo;
    }
}
