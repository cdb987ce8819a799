/*
 * A message holding a revision number and a preset LinkTarget, with a memoized initialized byte
 * like AlbumOwnerInfo's. Class initialisation registers DEFAULT_INSTANCE and also creates
 * DESCRIPTOR through newSingularExtension, passing NestedMessageRef's default instance. So the
 * first use of ShareSettings also initialises NestedMessageRef.
 */
package unnamed;

public final class ShareSettings extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ShareSettings DEFAULT_INSTANCE = new ShareSettings();
    /**
     * Assigned in the static block, which runs after DEFAULT_INSTANCE's initialiser, so both
     * DEFAULT_INSTANCE arguments are non-null.
     */
    public static final Descriptor DESCRIPTOR;
    /** The content that the share was started with, which the user may not change; else null. */
    public LinkTarget presetContent;
    public int revision;
    private int bits;
    /**
     * 2 means no result has been recorded; the default branch replaces it with 1 or 0.
     */
    private byte initialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(ShareSettings.class, DEFAULT_INSTANCE);
        // Reading NestedMessageRef.DEFAULT_INSTANCE here ensures that class is initialised no
        // later than this line.
        DESCRIPTOR = GeneratedMessage.newSingularExtension(NestedMessageRef.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 78722239, ExtensionType.MESSAGE);
    }

    private ShareSettings() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // method codes start at 1
        switch (method - 1) {
            case 0:
                // Returns the last value the default branch stored, or 2 if that branch never ran
                // on this instance.
                return Byte.valueOf(this.initialized);
            case 2:
                Object[] objects = {"", "", EnumVerifiers.SHARE_SETTINGS};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ShareSettings();
            case 4:
                return new MessageBuilder((int[][]) null, (byte[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser prototype = PARSER;
                if (prototype == null) {
                    synchronized (ShareSettings.class) {
                        prototype = PARSER;
                        if (prototype == null) {
                            prototype = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = prototype;
                        }
                    }
                }
                return prototype;
            default:
                // Each instance, including DEFAULT_INSTANCE, keeps its own byte; for example, code
                // 2 with a non-null arg makes a later code 1 call return 1.
                byte isInitialized = arg == null ? (byte) 0 : (byte) 1;
                this.initialized = isInitialized;
                return null;
        }
    }
}
