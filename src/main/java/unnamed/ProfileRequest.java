/*
 * Message type holding ReportMessage2 attributes, a TextBinding context and a SearchHit,
 * registered as an extension through PageRequest's default instance. The static block assigns
 * DEFAULT_INSTANCE first, then registers it, then passes it twice to
 * newSingularGeneratedExtension, so neither call sees null. dynamicMethod serves numbered requests
 * for the parser, default instance, new instances, builders, message info and the initialization
 * flag.
 */
package unnamed;

public final class ProfileRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final ProfileRequest DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    private static volatile MessageParser PARSER;
    public ReportMessage2 attributes;
    public int bitField0;
    public TextBinding context;
    public SearchHit hit;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new ProfileRequest();
        GeneratedMessage.registerDefaultInstance(ProfileRequest.class, ProfileRequest.DEFAULT_INSTANCE);
        // Reading PageRequest.defaultInstance here makes the JVM initialize PageRequest first if
        // it has not run yet.
        DESCRIPTOR = GeneratedMessage.newSingularGeneratedExtension(PageRequest.defaultInstance, ProfileRequest.DEFAULT_INSTANCE, ProfileRequest.DEFAULT_INSTANCE, 188506095, ExtensionType.MESSAGE);
    }

    private ProfileRequest() {
        // Flag value 2 stands until the default case stores 0 or 1.
        this.memoizedIsInitialized = 2;
        final IntArrayList emptyList = IntArrayList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        final int n2 = 1;
        switch (n - 1) {
            case 6: {
                MessageParser parser;
                // The second read inside the lock is what keeps two racing threads from both
                // creating a parser.
                if ((parser = ProfileRequest.PARSER) == null) {
                    synchronized (ProfileRequest.class) {
                        if ((parser = ProfileRequest.PARSER) == null) {
                            parser = new InstanceParser(ProfileRequest.DEFAULT_INSTANCE);
                            ProfileRequest.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return ProfileRequest.DEFAULT_INSTANCE;
            }
            case 3: {
                return new ProfileRequest();
            }
            case 2: {
                final Object[] array = {"", "", "", ""};
                return GeneratedMessage.newMessageInfo(ProfileRequest.DEFAULT_INSTANCE, "", array);
            }
            case 4: {
                // The null casts only decide which MessageBuilder constructor is called.
                return new MessageBuilder((char[][][])null, (boolean[])null, (byte[])null);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            // Also reached for n=2 and any n outside 1 to 7; a null o stores 0, anything else
            // stores 1.
            default: {
                byte memoizedIsInitialized;
                if (o == null) {
                    memoizedIsInitialized = 0;
                }
                else {
                    memoizedIsInitialized = (byte)n2;
                }
                this.memoizedIsInitialized = memoizedIsInitialized;
                return null;
            }
        }
    }
}
