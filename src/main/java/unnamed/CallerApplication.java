/*
 * A message type with a bit field and an int client id whose default instance is held under two
 * static names; its dispatch method a answers by number and builds its parser on first request, as
 * CallToActionResponse does.
 */
package unnamed;

public final class CallerApplication extends GeneratedMessage implements MessageOrBuilder {
    public static final CallerApplication DEFAULT_INSTANCE;
    public static final CallerApplication defaultInstance;
    private static volatile MessageParser PARSER;
    public int bitField;
    public int clientId;
    private byte memoizedIsInitialized = 2;

    static {
        CallerApplication instance = new CallerApplication();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(CallerApplication.class, instance);
        // Set after G registers the instance, so once class setup ends both static names refer to
        // the same object.
        defaultInstance = instance;
    }

    private CallerApplication() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Case 2 (i of 3) hands D the default instance and a two-element array; case 6 (i of 7)
        // returns the shared parser.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new CallerApplication();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // The volatile read skips the lock once a parser exists; the second read under the
                // lock keeps two threads from each making one.
                if (messageParser == null) {
                    synchronized (CallerApplication.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any unlisted number lands here and writes 1 for a non-null obj or 0 for null
                // over the starting value 2.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
