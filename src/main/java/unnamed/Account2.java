/*
 * Holds account data as a message type: three strings, four list fields, two ints and a Catalog
 * reference, with one shared default instance. Class initialization builds that instance,
 * registers it against Account2.class and derives DESCRIPTOR from it and Attribute's default
 * instance. All runtime behaviour goes through dynamicMethod, which creates instances and
 * builders, supplies field info and hands out one lazily created parser that every caller shares.
 */
package unnamed;

public final class Account2 extends
        GeneratedMessage implements MessageOrBuilder {

    @SuppressWarnings("UnusedVariable")
    private byte memoizedIsInitialized = 2;

    public String username = "";
    public String token = "";
    public String refreshToken = "";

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

    public ProtoList grants;
    /** The account's attributes (Attribute messages, some carrying a DeviceInfo extension). */
    public ProtoList attributes;
    /** The account's tags (strings). */
    public ProtoList tags;
    public int accountType;
    public int bitField;

    public Catalog identity;
    public ProtoList extraGrants;

    private Account2()
    {
        // Lists start as the shared ProtobufArrayList.EMPTY, so even the default instance reads as
        // empty rather than null.
        this.grants = ProtobufArrayList.EMPTY;
        this.attributes = ProtobufArrayList.EMPTY;
        this.tags = ProtobufArrayList.EMPTY;
        this.extraGrants = ProtobufArrayList.EMPTY;
        IntArrayList attributes = IntArrayList.EMPTY;
    }

    private static volatile MessageParser PARSER = null;
    public static final Account2 DEFAULT_INSTANCE = new Account2();
    public static final Descriptor DESCRIPTOR;

    static
    {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in textual
        // order; reading Attribute.DEFAULT_INSTANCE next triggers Attribute's own class
        // initialization if it has not run yet.
        registerDefaultInstance(Account2.class, DEFAULT_INSTANCE);
        DESCRIPTOR = newSingularGeneratedExtension(
                Attribute.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
                DEFAULT_INSTANCE, 41207185, ExtensionType.MESSAGE);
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
                return new Account2();

            case 4:
                // The null casts only select which MessageBuilder constructor runs; bare nulls
                // would be ambiguous among the several three-argument array overloads.
                return new MessageBuilder((boolean[][][]) null, (float[][]) null, (char[]) null);

            case 2:
                Object[] objects = {"", "", "", "", Attribute.class, "", "",
                        FieldNames2.accountVerifier, "", "", "", "", "", "", ""};

                return GeneratedMessage.buildMessageInfo(
                        DEFAULT_INSTANCE, "", objects);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                parser = PARSER;

                if (parser == null)
                {
                    synchronized (Account2.class)
                    {
                        // Re-read under the lock: another thread may have stored a parser between
                        // the first check and acquiring the monitor, and this keeps PARSER
                        // assigned only once.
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
