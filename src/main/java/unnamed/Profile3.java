/*
 * Holds display name, bio and website strings plus avatar and banner Attribute references in a
 * message type with one shared default instance. Static initialization registers the instance and
 * derives DESCRIPTOR from it and Attribute's default instance; dynamicMethod answers per-type
 * requests and builds the shared parser on first use.
 */
package unnamed;

public final class Profile3 extends
        GeneratedMessage implements MessageOrBuilder {

    @SuppressWarnings("UnusedVariable")
    private byte memoizedIsInitialized = 2;

    public String displayName = "";
    public String bio = "";
    public String website = "";

    @SuppressWarnings("FieldCanBeLocal")
    private Attribute firstAttribute;
    @SuppressWarnings("FieldCanBeLocal")
    private Attribute secondAttribute;
    @SuppressWarnings("FieldCanBeLocal")
    private Attribute thirdAttribute;

    public int bitField;

    public Attribute avatar;
    public Attribute banner;

    private Profile3()
    {
        ProtobufArrayList unknownFields = ProtobufArrayList.EMPTY;
    }

    /**
     * Written only by dynamicMethod's parser branch; volatile, so a non-null read implies a fully
     * constructed parser.
     */
    private static volatile MessageParser PARSER = null;

    public static final Profile3 DEFAULT_INSTANCE = new Profile3();
    public static final Descriptor DESCRIPTOR;

    static
    {
        registerDefaultInstance(Profile3.class, DEFAULT_INSTANCE);
        DESCRIPTOR = newSingularGeneratedExtension(
                Attribute.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
                DEFAULT_INSTANCE, 35825640, ExtensionType.MESSAGE);
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg)
    {
        MessageParser parser;

        // methodToInvoke - 1: 0 reads the initialization flag, 2 builds the field info,
        // 3 creates a message, 4 a builder, 5 returns the default instance, 6 the shared
        // parser; other values set the flag from arg.
        switch (methodToInvoke - 1)
        {
            case 0:
                return memoizedIsInitialized;

            default:
                // Example: dynamicMethod(2, null) maps to 1, which has no case, so it stores 0.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;

                return null;

            case 3:
                return new Profile3();

            case 4:
                // Uses a two-argument MessageBuilder constructor; the null casts choose among the
                // overloads of that arity.
                return new MessageBuilder((char[][][]) null, (char[]) null);

            case 2:
                // Nine empty-string entries; a new array and info object per call.
                Object[] objects = {"", "", "", "", "", "", "", "", ""};

                return buildMessageInfo(Profile3.DEFAULT_INSTANCE, "", objects);

            case 5:
                return Profile3.DEFAULT_INSTANCE;

            case 6:
                parser = PARSER;

                if (parser == null)
                {
                    synchronized (Profile3.class)
                    {
                        // Re-read under the lock so a parser stored by a racing thread is kept.
                        parser = PARSER;

                        if (parser == null)
                        {
                            parser = new InstanceParser(Profile3.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }
}
