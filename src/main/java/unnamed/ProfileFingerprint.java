/*
 * Marks a profile's fingerprint as a message with no fields of its own, since its message info
 * gets an empty object list. The message runtime drives it through dynamicMethod, asking it for
 * the initialization flag, instances, builders, the default and a parser. The class registers its
 * default instance when it is loaded.
 */
package unnamed;

/**
 * The version stamp of a profile as the profile editor stores it (column "fingerprint").
 */
public final class ProfileFingerprint extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ProfileFingerprint DEFAULT_INSTANCE = new ProfileFingerprint();
    /**
     * Read back by method code 1; the default branch sets it to 1 when given an argument and to 0
     * when given null.
     */
    private byte initialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(ProfileFingerprint.class, DEFAULT_INSTANCE);
    }

    private ProfileFingerprint() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // method codes start at 1
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.initialized);
            case 2:
                Object[] objects = {};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProfileFingerprint();
            case 4:
                return new MessageBuilder((byte[][]) null, (int[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Built lazily and shared: the volatile read and the locked recheck give all
                // callers one InstanceParser.
                MessageParser prototype = PARSER;
                if (prototype == null) {
                    synchronized (ProfileFingerprint.class) {
                        prototype = PARSER;
                        if (prototype == null) {
                            prototype = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = prototype;
                        }
                    }
                }
                return prototype;
            default:
                byte isInitialized = arg == null ? (byte) 0 : (byte) 1;
                this.initialized = isInitialized;
                return null;
        }
    }
}
