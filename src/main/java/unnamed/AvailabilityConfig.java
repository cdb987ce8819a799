/*
 * A message with no declared fields whose dispatch method a answers by shifted code: the memoized
 * initialization byte, message info from D with a three-entry array, a new instance, a builder,
 * the default instance, or a parser made once.
 */
package unnamed;

/**
 * The calendar availability service's settings, read from the app's raw resource; this build's
 * resource sets none of its fields.
 */
public final class AvailabilityConfig extends GeneratedMessage implements MessageOrBuilder {
    public static final AvailabilityConfig DEFAULT_INSTANCE;
    /**
     * Holds 2 until the default branch of a stores 0 for a null argument or 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    static {
        AvailabilityConfig instance = new AvailabilityConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(AvailabilityConfig.class, instance);
    }

    private AvailabilityConfig() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new AvailabilityConfig();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is declared at the end of the class, but as a static field it already
                // reads null here, so the first call builds the parser under the class lock.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AvailabilityConfig.class) {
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

    private static volatile MessageParser PARSER;
}
