/*
 * Holds one stored cover photo label in a message that the message runtime drives through
 * dynamicMethod: the runtime asks it for the initialization flag, the message info, new instances
 * and builders, the shared default and a parser. The class registers its default instance when it
 * is loaded.
 */
package unnamed;

/**
 * The cover photo as the profile editor stores it (column "cover_photo"); bit 1 of bitField0 is set when label holds one.
 */
public final class ProfileCoverPhoto extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ProfileCoverPhoto DEFAULT_INSTANCE = new ProfileCoverPhoto();
    public int bitField0;
    public String label = "";
    /**
     * Starts at 2; the default branch overwrites it with 1 or 0, and method code 1 reads it back.
     * Every code not listed, such as 2 or 8, falls into that default branch.
     */
    private byte initialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(ProfileCoverPhoto.class, DEFAULT_INSTANCE);
    }

    private ProfileCoverPhoto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // method codes start at 1
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.initialized);
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProfileCoverPhoto();
            case 4:
                return new MessageBuilder((byte[][]) null, (int[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built once, on first request, under the class lock; the volatile
                // field and the second null check keep two threads from each building one.
                MessageParser prototype = PARSER;
                if (prototype == null) {
                    synchronized (ProfileCoverPhoto.class) {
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
