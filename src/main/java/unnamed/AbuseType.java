/*
 * A message holding one number, idInt, with bitField0 marking it set. The method a is keyed by
 * request number minus one and returns the flag, message info, a new instance or builder, the
 * default instance, or a lazily built parser.
 */
package unnamed;

/**
 * The kind of abuse that a report option files, by its number (idInt, bit 1 of bitField0).
 */
public final class AbuseType extends GeneratedMessage implements MessageOrBuilder {
    public static final AbuseType DEFAULT_INSTANCE;
    public int bitField0;
    public int idInt;
    private byte memoizedIsInitialized = 2;

    static {
        AbuseType abuseType = new AbuseType();
        DEFAULT_INSTANCE = abuseType;
        GeneratedMessage.G(AbuseType.class, abuseType);
    }

    private AbuseType() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new AbuseType();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    // The volatile PARSER is read again under the class lock, so two threads that
                    // both saw null build only one InstanceParser.
                    synchronized (AbuseType.class) {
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

    /**
     * Declared after the static block but with no initializer, so it stays null until the first
     * parser request builds it.
     */
    private static volatile MessageParser PARSER;
}
