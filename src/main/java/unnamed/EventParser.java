/*
 * A message type with one boolean field, enabled, which is false until set. Its static block makes
 * and registers a default instance and stores a Descriptor in the field named parser, which is a
 * different field from the volatile PARSER. Method a shifts its op code down by one and returns
 * the stored byte, a new instance or builder, the default instance, or the parser it builds once.
 */
package unnamed;

public final class EventParser extends GeneratedMessage implements MessageOrBuilder {
    public static final EventParser DEFAULT_INSTANCE;
    public static final EventParser defaultInstance;
    public static final Descriptor parser;
    private static volatile MessageParser PARSER;
    /**
     * Starts at 2, which differs from both values the default branch stores.
     */
    private byte memoizedIsInitialized = 2;
    /** Whether the profile uri is used; HeaderCardBuilder names this message UriFlag. */
    public boolean enabled;

    static {
        EventParser instance = new EventParser();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(EventParser.class, instance);
        defaultInstance = instance;
        parser = GeneratedMessage.L(FileSyntax.defaultInstance, instance, instance, 151261174, ExtensionType.MESSAGE);
    }

    private EventParser() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // Passes an empty Object array, where EventMessage passes two empty strings.
                return D(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new EventParser();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The second check under the class lock keeps racing threads from creating two
                // parsers.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (EventParser.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Op 2 and any unlisted op land here and store 0 for a null obj or 1 otherwise.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
