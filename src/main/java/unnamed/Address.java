/*
 * Holds address data as a message type: eight strings, a postalCode list, several ints, and
 * Metadata and Attribute references. Its one shared default instance is built and registered
 * during class initialization, which also derives DESCRIPTOR from that instance and Attribute's
 * default instance. dynamicMethod serves every per-type request from these statics and creates the
 * shared parser only once.
 */
package unnamed;

public final class Address extends
        GeneratedMessage implements MessageOrBuilder {

    @SuppressWarnings("UnusedDeclaration")
    private byte memoizedIsInitialized = 2;

    public String street = "";
    public String city = "";
    public String region = "";
    public String country = "";

    /**
     * Initialized to the shared ProtobufArrayList.EMPTY, so a new Address never starts with a null
     * list here.
     */
    public ProtoList postalCode = ProtobufArrayList.EMPTY;

    @SuppressWarnings("FieldCanBeLocal")
    private Attribute firstAttribute;
    @SuppressWarnings("FieldCanBeLocal")
    private Attribute secondAttribute;
    @SuppressWarnings("FieldCanBeLocal")
    private Attribute thirdAttribute;
    @SuppressWarnings("FieldCanBeLocal")
    private Attribute fourthAttribute;

    public int bitField;

    public Metadata metadata;
    public int addressType;
    public int usage;

    @SuppressWarnings("UnusedDeclaration")
    public int accuracy;

    public Attribute detailAttribute;
    public int port;
    public int rank;
    public String label = "";
    public String note = "";
    public String previewUrl = "";
    public String attributionText = "";
    public int indexKind;
    public int mode;
    public int width;
    public int height;

    private Address()
    {
    }

    private static volatile MessageParser PARSER = null;
    public static final Address DEFAULT_INSTANCE = new Address();
    public static final Descriptor DESCRIPTOR;

    static
    {
        registerDefaultInstance(Address.class, DEFAULT_INSTANCE);
        DESCRIPTOR = newSingularGeneratedExtension(
                Attribute.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
                DEFAULT_INSTANCE, 40265033, ExtensionType.MESSAGE);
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
                // Only 0 or 1 is written, so the initial 2 stays until this branch runs; for
                // example dynamicMethod(2, someArg) computes 1, has no case, and stores 1.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;

                return null;

            case 3:
                return new Address();

            case 4:
                return new MessageBuilder((short[]) null, (boolean[][][]) null, (char[]) null);

            case 2:
                // Twenty-two entries; besides empty strings it carries Attribute.class and two
                // FieldNames2 references, addressVerifier and addressUsageVerifier. A new array
                // and message info are produced on every call.
                Object[] objects = {"", "", "", "", "", "", "", "",
                        Attribute.class, "", "", "", "", "",
                        FieldNames2.addressVerifier, "", "", "", "", "", "",
                        FieldNames2.addressUsageVerifier};

                return buildMessageInfo(
                        DEFAULT_INSTANCE, "", objects);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                parser = PARSER;
                // Fast path: once PARSER is set, later calls return it without taking the class
                // lock.
                if (parser == null)
                {
                    synchronized (Address.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            // Because this runs under the Address.class monitor after a second
                            // null check, at most one parser is ever created.
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }
}
