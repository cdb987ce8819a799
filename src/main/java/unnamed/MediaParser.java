/*
 * Holds one enabled flag as a generated message. The single instance made in the static block
 * serves as both DEFAULT_INSTANCE and defaultInstance, and is paired with FileSyntax's default
 * instance in the parser Descriptor, of message extension type. The dispatch method a maps each
 * request code, less one, to the memoizedIsInitialized byte, a fresh instance, a builder, the
 * shared instance or a parser made once under a class lock.
 */
package unnamed;

public final class MediaParser extends GeneratedMessage implements MessageOrBuilder {
    public static final MediaParser DEFAULT_INSTANCE;
    public static final MediaParser defaultInstance;
    public static final Descriptor parser;
    private static volatile MessageParser PARSER;
    /**
     * Starts at 2, and case 0 of a returns it as it is; the default branch of a sets it to 0 for a
     * null argument and to 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    /** Whether the notice is enabled; HeaderCardBuilder names this message EnabledFlag. */
    public boolean enabled;

    static {
        MediaParser instance = new MediaParser();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(MediaParser.class, instance);
        defaultInstance = instance;
        parser = GeneratedMessage.L(FileSyntax.defaultInstance, instance, instance, 145587693, ExtensionType.MESSAGE);
    }

    private MediaParser() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new MediaParser();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MediaParser.class) {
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
