/*
 * Declares the field-less answer message, with one registered default instance and a memoized
 * initialized flag. Its dynamicMethod serves the runtime's numbered requests, making the parser
 * once under a class lock.
 */
package unnamed;

/** The answer to SetVolumeRequest; it carries no fields. */
public final class SetVolumeResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final SetVolumeResponse DEFAULT_INSTANCE = new SetVolumeResponse();
    private static volatile MessageParser PARSER;
    /**
     * Holds 2 until the default branch first records 0 or 1; case 0 returns it unchanged.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(SetVolumeResponse.class, DEFAULT_INSTANCE);
    }

    private SetVolumeResponse() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Shifted by one: 1 reaches case 0, 2 reaches the default.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SetVolumeResponse();
            case 4:
                // The typed nulls select one constructor overload of MessageBuilder.
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SetVolumeResponse.class) {
                        parser = PARSER;
                        // Checked again under the lock so only one parser is ever stored.
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // A null arg records 0, any other value 1; e.g. method 2 with a non-null arg makes
                // a later case 0 return 1.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
