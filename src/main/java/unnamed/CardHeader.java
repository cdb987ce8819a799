/*
 * A message type with three public fields (headline, source, timestamp). Its one dispatch method,
 * a, answers integer codes with the stored flag, a fresh instance, a fresh builder, the shared
 * default instance or a lazily made parser. The default instance is built once at class load.
 */
package unnamed;

public final class CardHeader extends GeneratedMessage implements MessageOrBuilder {
    public static final CardHeader DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public TextValue2 headline;
    public SourceInfo source;
    public Timestamp2 timestamp;
    private byte memoizedIsInitialized = 2;

    static {
        CardHeader instance = new CardHeader();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(CardHeader.class, instance);
    }

    private CardHeader() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // The switch keys on i - 1, so i of 7 yields the parser. An i of 2 matches no case and
        // falls to default, which stores 0 for a null obj and 1 otherwise, replacing the starting
        // value 2.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new CardHeader();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    // PARSER is volatile and checked again under the class lock, so racing threads
                    // create only one parser.
                    synchronized (CardHeader.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
