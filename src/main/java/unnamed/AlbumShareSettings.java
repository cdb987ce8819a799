/*
 * A generated message holding two nested messages, albumDetails and albumRequest, and registered
 * in the static block as a singular message extension of ExtendableMessage. DEFAULT_INSTANCE is
 * built in its field initializer before the static block runs, so both the registration and the
 * descriptor use that one instance. dynamicMethod dispatches on the runtime's request code to
 * return the initialization flag, the message info, a fresh instance, a builder, the default
 * instance or the shared parser.
 */
package unnamed;

/**
 * How an album is shared, as an extension of the stored album data: who may see it (albumRequest's accessFlags) and its link (albumDetails).
 */
public final class AlbumShareSettings extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final AlbumShareSettings DEFAULT_INSTANCE = new AlbumShareSettings();
    public AlbumDetails albumDetails;
    public AlbumRequest albumRequest;
    private byte initialized = 2;

    /** The extension on ExtendableMessage; its field number is this project's own. */
    public static final Descriptor descriptor;

    static {
        GeneratedMessage.registerDefaultInstance(AlbumShareSettings.class, DEFAULT_INSTANCE);
        descriptor = GeneratedMessage.newSingularGeneratedExtension(ExtendableMessage.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 224235537, ExtensionType.MESSAGE);
    }

    private AlbumShareSettings() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // method codes start at 1
        switch (method - 1) {
            case 0:
                // Boxed because the method returns Object; the value is 2 until the default branch
                // has run, then 0 or 1.
                return Byte.valueOf(this.initialized);
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new AlbumShareSettings();
            case 4:
                return new MessageBuilder((byte[][]) null, (int[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser prototype = PARSER;
                if (prototype == null) {
                    synchronized (AlbumShareSettings.class) {
                        prototype = PARSER;
                        if (prototype == null) {
                            prototype = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = prototype;
                        }
                    }
                }
                return prototype;
            default:
                // Any code not listed, 2 included, lands here and stores 1 for a non-null arg, 0
                // for a null one.
                byte isInitialized = arg == null ? (byte) 0 : (byte) 1;
                this.initialized = isInitialized;
                return null;
        }
    }
}
