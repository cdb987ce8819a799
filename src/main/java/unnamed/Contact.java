/*
 * Holds contact data as a message type: name and id strings, phone and organization Attribute
 * references and a Metadata address. Its default instance is created and registered while the
 * class initializes, and DESCRIPTOR is then derived from it and Attribute's default instance.
 * dynamicMethod is the single entry point for per-type requests and lazily creates the parser that
 * every caller then shares.
 */
package unnamed;

public final class Contact extends
        GeneratedMessage implements MessageOrBuilder {
    @SuppressWarnings("UnusedVariable")
    private byte memoizedIsInitialized = 2;

    /**
     * String fields start as "", so an unset field on a fresh instance reads as empty.
     */
    public String nickname = "";
    public String firstName = "";
    public String lastName = "";
    /** The person's gaia id, and the id they are known by as an author (a say-hello contact). */
    public String gaiaId = "";
    public String authorId = "";

    @SuppressWarnings("FieldCanBeLocal")
    private Attribute firstAttribute;
    @SuppressWarnings("FieldCanBeLocal")
    private Attribute secondAttribute;
    @SuppressWarnings("FieldCanBeLocal")
    private Attribute thirdAttribute;

    public int bitField;

    public Attribute phone;
    public Attribute organization;
    public Metadata address;

    private Contact()
    {
        ProtobufArrayList unknownFields = ProtobufArrayList.EMPTY;
    }

    private static volatile MessageParser PARSER = null;
    public static final Contact DEFAULT_INSTANCE = new Contact();
    public static final Descriptor DESCRIPTOR;

    static
    {
        registerDefaultInstance(Contact.class, DEFAULT_INSTANCE);
        // DEFAULT_INSTANCE is passed twice; it is already assigned here because its declaration
        // runs earlier in the same static initialization.
        DESCRIPTOR = newSingularGeneratedExtension(
                Attribute.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
                DEFAULT_INSTANCE, 42057085, ExtensionType.MESSAGE);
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
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;

                return null;

            case 3:
                return new Contact();

            case 4:
                // The null casts pick one MessageBuilder constructor overload at compile time;
                // they carry no data.
                return new MessageBuilder((float[]) null, (short[]) null, (short[]) null);

            case 2:
                // Ten entries, all empty strings, so this info names no extra classes; a new array
                // is built on each call.
                Object[] objects = {"", "", "", "", "", "", "", "", "", ""};

                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                parser = PARSER;

                if (parser == null)
                {
                    synchronized (Contact.class)
                    {
                        parser = PARSER;

                        if (parser == null)
                        {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }
}
