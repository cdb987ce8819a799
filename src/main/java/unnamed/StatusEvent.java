/*
 * A message holding a ProtoContainerRecord source and a private level, registered as a
 * message-typed extension of the type behind FileSyntax.defaultInstance. Dispatch answers
 * framework requests by number, caches an initialized byte per instance, and creates one shared
 * parser on demand.
 */
package unnamed;

public final class StatusEvent extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER = null;
    public static final StatusEvent DEFAULT_INSTANCE = new StatusEvent();
    public static final Descriptor statusExtension;
    public ProtoContainerRecord source;
    private int level;
    /**
     * Stays 2 until a value is first stored; stores are always 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    private StatusEvent() {
    }

    static {
        registerDefaultInstance(StatusEvent.class, DEFAULT_INSTANCE);
        // Shares its number with SocialSummary's extension, which is keyed to
        // ProtoRegistry.defaultInstance instead.
        statusExtension = GeneratedMessage.newExtension(FileSyntax.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 104808687, ExtensionType.MESSAGE);
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        int initialized = 1;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
            default:
                // Unknown i values also end up here, so they overwrite the flag as well.
                if (obj == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = (byte) initialized;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                // Gives a fresh empty instance per call; case 5 gives the shared one.
                return new StatusEvent();
            case 4:
                return new MessageBuilder((int[][]) null, (boolean[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (StatusEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
