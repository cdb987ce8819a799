/*
 * ObservedValueProto stores four strings, each starting empty, plus a bit field. It has one
 * default instance, made in the static block and then handed to G. Hook a answers numbered
 * requests with a cached byte, a description, a new instance, a builder built from null arrays,
 * the default instance or a lazily made shared parser. Any unlisted code updates that cached byte.
 */
package unnamed;

/**
 * The stored form of an {@link ObservedValue}: bit 0x4 of bitField0 marks optionalValue as set.
 */
public final class ObservedValueProto extends GeneratedMessage implements MessageOrBuilder {
    public static final ObservedValueProto DEFAULT_INSTANCE;
    public int bitField0;
    public String primary = "";
    public String secondary = "";
    public String optionalValue = "";
    public String extra = "";
    /**
     * Case 0 returns this byte as it stands. The default branch overwrites it with 1 when given an
     * argument and 0 when given null, so its first value, 2, lasts only until then.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ObservedValueProto proto = new ObservedValueProto();
        DEFAULT_INSTANCE = proto;
        GeneratedMessage.G(ObservedValueProto.class, proto);
    }

    private ObservedValueProto() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ObservedValueProto();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is read once without the lock and again under the class lock, so a parser
                // is made at most once even when threads race.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ObservedValueProto.class) {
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
     * It is declared after the method but is still a static field, so it stays null until case 6
     * first runs.
     */
    private static volatile MessageParser PARSER;
}
