/*
 * Holds an order's title, currency, a note list and an items Attribute in a message type with a
 * single shared default instance. Static initialization builds and registers the default instance
 * and derives DESCRIPTOR from it and Attribute's default instance. dynamicMethod is the sole
 * per-type entry point and creates the shared parser once, on first request.
 */
package unnamed;

public final class Order extends
        GeneratedMessage implements MessageOrBuilder
{
    @SuppressWarnings("UnusedVariable")
    private byte memoizedIsInitialized = 2;

    public String title = "";
    public ProtoList note;
    public String currency = "";

    private int presenceBits;
    private int flags;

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
    @SuppressWarnings("FieldCanBeLocal")
    private Attribute sixthAttribute;

    public Attribute items;

    private Order()
    {
        // note starts as the shared ProtobufArrayList.EMPTY instead of null, so the default
        // instance has an empty list.
        this.note = ProtobufArrayList.EMPTY;
    }

    private static volatile MessageParser PARSER = null;
    public static final Order DEFAULT_INSTANCE = new Order();
    public static final Descriptor DESCRIPTOR;

    static
    {
        registerDefaultInstance(Order.class, DEFAULT_INSTANCE);
        DESCRIPTOR = newSingularGeneratedExtension(
                Attribute.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
                DEFAULT_INSTANCE, 42498102, ExtensionType.MESSAGE);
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
                // Example: dynamicMethod(0, null) computes -1, has no case, and stores 0.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;

                return null;

            case 3:
                return new Order();

            case 4:
                return new MessageBuilder((byte[][]) null, (byte[][]) null, (short[]) null);

            case 2:
                // Thirteen entries; only Attribute.class is not an empty string. A fresh array and
                // info object are built per call.
                Object[] objects = {"", "", "", "", "", "", "", "",
                        Attribute.class, "", "", "", ""};

                return GeneratedMessage.buildMessageInfo(
                        DEFAULT_INSTANCE, "", objects);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // Reads the volatile field once into a local, so the following null check and the
                // return see the same value.
                parser = PARSER;
                if (parser == null)
                {
                    synchronized (Order.class)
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
