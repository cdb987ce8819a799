/*
 * Holds one int value as a generated message. The static block makes the single default instance,
 * registers it, and builds the parser descriptor from it with GeneratedMessage.L. The method a
 * answers numbered requests with the initialized flag, message info, a new instance, a builder,
 * the default instance or the shared parser.
 */
package unnamed;

public final class CircleParser extends GeneratedMessage implements MessageOrBuilder {
    public static final CircleParser DEFAULT_INSTANCE;
    public static final CircleParser defaultInstance;
    public static final Descriptor parser;
    private static volatile MessageParser PARSER;
    private byte memoizedIsInitialized = 2;
    /** The kind number; HeaderCardBuilder names this message KindHolder. */
    public int value;

    static {
        CircleParser instance = new CircleParser();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(CircleParser.class, instance);
        defaultInstance = instance;
        parser = GeneratedMessage.L(FileSyntax.defaultInstance, instance, instance, 151261175, ExtensionType.MESSAGE);
    }

    private CircleParser() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Request numbers are shifted down by one, so request 1 reads the flag and request 7 gets
        // the parser. Request 2 and any unlisted number fall to default.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new CircleParser();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked creation. The volatile read skips the lock once PARSER is
                // set, and the second read inside the lock stops two threads from each making a
                // parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CircleParser.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any other request records the flag: 0 for a null obj, 1 otherwise. Until then
                // the flag holds its starting 2.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
