/*
 * Declares a request message holding a square id and a volume type number, with presence bits in
 * bitField0. A second static block publishes METHOD, tied to the response's default instance.
 * dynamicMethod answers the runtime's numbered requests and keeps a memoized initialized flag.
 */
package unnamed;

/** Sets the stream volume of a square for the viewer: the square (bit 1) and the volume type number (bit 2). */
public final class SetVolumeRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final SetVolumeRequest DEFAULT_INSTANCE = new SetVolumeRequest();
    /** The set-volume method of the squares service; answered by SetVolumeResponse. */
    public static final Descriptor METHOD;
    private static volatile MessageParser PARSER;
    public int bitField0;
    /**
     * Empty rather than null until a square id is set.
     */
    public String squareId = "";
    public int volumeType;
    /**
     * Starts at 2; case 0 returns whatever is stored, and only the default branch changes it.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(SetVolumeRequest.class, DEFAULT_INSTANCE);
    }

    private SetVolumeRequest() {
    }

    static {
        // Runs after the first static block, so the default instance is already registered;
        // reading SetVolumeResponse.DEFAULT_INSTANCE loads that class first.
        METHOD = newExtension(DEFAULT_INSTANCE, null, SetVolumeResponse.DEFAULT_INSTANCE, 95757304, ExtensionType.MESSAGE);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SetVolumeRequest();
            case 4:
                // The casts pick which MessageBuilder constructor the three nulls go to.
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SetVolumeRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Reached by 2 and by any unlisted number: a null arg stores 0 and any other
                // stores 1, so method 2 with a non-null arg makes case 0 return 1 later.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
