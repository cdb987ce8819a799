/*
 * Holds client details as a message type: name, email and version strings, an int platform, a
 * bitField and a Metadata reference. Class initialization creates the shared default instance,
 * registers it and builds DESCRIPTOR; dynamicMethod then answers every per-type request and hands
 * out one lazily created parser.
 */
package unnamed;

public final class ClientInfo2 extends
        GeneratedMessage implements MessageOrBuilder
{
    @SuppressWarnings("UnusedVariable")
    private byte memoizedIsInitialized = 2;

    public String name = "";
    public String email = "";
    public String version = "";

    @SuppressWarnings("FieldCanBeLocal")
    private Attribute firstAttribute;
    @SuppressWarnings("FieldCanBeLocal")
    private Attribute secondAttribute;
    @SuppressWarnings("FieldCanBeLocal")
    private Attribute thirdAttribute;
    @SuppressWarnings("FieldCanBeLocal")
    private Attribute fourthAttribute;
    @SuppressWarnings("FieldCanBeLocal")
    private Attribute fifthAttribute;

    @SuppressWarnings("UnusedDeclaration")
    public int platform = 1;
    public int bitField;

    public Metadata metadata;

    private ClientInfo2()
    {
        ProtobufArrayList unknownFields = ProtobufArrayList.EMPTY;
    }

    /**
     * Only written from dynamicMethod; volatile publication lets the unlocked first read in the
     * parser branch see a fully built InstanceParser.
     */
    private static volatile MessageParser PARSER = null;
    public static final ClientInfo2 DEFAULT_INSTANCE = new ClientInfo2();
    public static final Descriptor DESCRIPTOR;

    static
    {
        registerDefaultInstance(ClientInfo2.class, DEFAULT_INSTANCE);
        DESCRIPTOR = newSingularGeneratedExtension(
                Attribute.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
                DEFAULT_INSTANCE, 42171193, ExtensionType.MESSAGE);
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
                // Example: dynamicMethod(1, anything) returns 2 on an instance whose flag was
                // never set.
                return memoizedIsInitialized;

            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;

                return null;

            case 3:
                return new ClientInfo2();

            case 4:
                return new MessageBuilder((boolean[][][]) null, (byte[][][]) null, (byte[]) null);

            case 2:
                // Twelve entries; only FieldNames2.clientInfoVerifier is not an empty string. The
                // array is built afresh on each call.
                Object[] objects = {"", "", "", "", "", "", "", "", "", "",
                        FieldNames2.clientInfoVerifier, ""};

                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                parser = PARSER;
                if (parser == null)
                {
                    synchronized (ClientInfo2.class)
                    {
                        // The second read under the lock covers a thread that created the parser
                        // while this one waited.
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
