/*
 * Defines a message type with an int revision, a public bit field and several message-typed
 * fields, plus a cached initialization byte. Its default instance is registered with G and is
 * combined with ScreenConfig's default, rather than PageRequest's or DisplayOptions2's, to build
 * EXTENSION through L. The a method reads or writes the byte for codes 1 and 2, supplies instances
 * and builders, and lazily creates one shared parser.
 */
package unnamed;

public final class Vault extends GeneratedMessage implements MessageOrBuilder {
    public int revision;
    private static volatile MessageParser PARSER;
    public Label5 metadata_;
    public ItemCounter history_;
    /**
     * Starts at 2, which a never writes, and holds 0 or 1 once a result is recorded.
     */
    private byte memoizedIsInitialized = 2;
    public int bitField0_;
    public ScaleOption archive_;
    public SettingsMessage5 backup_;
    public ManyRefsMessage sync_;
    /**
     * Declared before the static block below, so the instance is already built when G and L
     * receive it.
     */
    public static final Vault DEFAULT_INSTANCE = new Vault();
    public static final Descriptor EXTENSION;
    public SquareStatus index_;

    static {
        G(Vault.class, DEFAULT_INSTANCE);
        EXTENSION = GeneratedMessage.L(ScreenConfig.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 100292420, ExtensionType.MESSAGE);
    }

    private Vault() {
    }

    // Operation dispatch for the message runtime.
    @Override
    protected final Object a(int i, Object obj) {
        boolean initialized = true;
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
            default:
                // A null obj stores 0 and any other obj stores 1; unknown codes share this branch
                // and overwrite the byte in the same way.
                if (obj == null) {
                    initialized = false;
                }
                memoizedIsInitialized = initialized ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new Vault();
            case 4:
                return new MessageBuilder((char[]) null, (boolean[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // The volatile read is taken into a local and, if it is null, checked again under
                // the class lock before a parser is created.
                if (messageParser == null) {
                    synchronized (Vault.class) {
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
