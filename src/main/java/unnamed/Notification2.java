/*
 * Holds notification text fields (subject, body, sender, channel, priority) and timestamp and
 * recipient Attribute references in a message type with one shared default instance. Static
 * initialization registers that instance and derives DESCRIPTOR; dynamicMethod answers per-type
 * requests and lazily builds the single parser.
 */
package unnamed;

public final class Notification2 extends
        GeneratedMessage implements MessageOrBuilder {

    @SuppressWarnings("UnusedVariable")
    private byte memoizedIsInitialized = 2;

    public String subject = "";
    public String body = "";
    public String sender = "";
    public String channel = "";
    /**
     * All five strings start as "", so an unset field on a fresh instance reads as empty.
     */
    public String priority = "";

    @SuppressWarnings("FieldCanBeLocal")
    private Attribute firstAttribute;
    @SuppressWarnings("FieldCanBeLocal")
    private Attribute secondAttribute;
    @SuppressWarnings("FieldCanBeLocal")
    private Attribute thirdAttribute;
    @SuppressWarnings("FieldCanBeLocal")
    private Attribute fourthAttribute;

    public int bitField;

    public Attribute timestamp;
    public Attribute recipient;

    private Notification2()
    {
        ProtobufArrayList unknownFields = ProtobufArrayList.EMPTY;
    }

    private static volatile MessageParser PARSER = null;
    public static final Notification2 DEFAULT_INSTANCE = new Notification2();
    public static final Descriptor DESCRIPTOR;

    static
    {
        registerDefaultInstance(Notification2.class, DEFAULT_INSTANCE);
        // The default instance appears twice in the argument list; it is already assigned because
        // its field initializer ran just before this block.
        DESCRIPTOR = newSingularGeneratedExtension(
                Attribute.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
                DEFAULT_INSTANCE, 42290770, ExtensionType.MESSAGE);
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
                return this.memoizedIsInitialized;

            default:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;

                return null;

            case 3:
                return new Notification2();

            case 4:
                // Calls a two-argument MessageBuilder constructor; the casts on null pick among
                // the overloads of that arity.
                return new MessageBuilder((float[][][]) null, (float[]) null);

            case 2:
                // Twelve empty-string entries; a new array and info object are created per call.
                Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", ""};

                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                parser = PARSER;
                if (parser == null)
                {
                    synchronized (Notification2.class)
                    {
                        // The second read inside the lock catches a parser published by another
                        // thread while this one waited.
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
