/*
 * Holds product sku, title and description strings, price, quantity and category Attribute
 * references and a Document status in a message type with one shared default instance. Static
 * initialization registers that instance and derives DESCRIPTOR; dynamicMethod serves per-type
 * requests and lazily builds the shared parser. isActive reads one bit of the public bitField.
 */
package unnamed;

public final class Product extends
        GeneratedMessage implements MessageOrBuilder
{
    @SuppressWarnings("UnusedVariable")
    private byte memoizedIsInitialized = 2;

    public String sku = "";
    public String title = "";
    public String description = "";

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

    /**
     * isActive reads only bit 16 (0x10000) of this value.
     */
    public int bitField;

    public Attribute price;
    public Attribute quantity;
    public Attribute category;
    public Document status;

    private Product()
    {
        ProtobufArrayList unknownFields = ProtobufArrayList.EMPTY;
    }

    private static volatile MessageParser PARSER = null;
    public static final Product DEFAULT_INSTANCE = new Product();
    public static final Descriptor DESCRIPTOR;

    static
    {
        registerDefaultInstance(Product.class, DEFAULT_INSTANCE);
        DESCRIPTOR = newSingularGeneratedExtension(
                Attribute.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
                DEFAULT_INSTANCE, 49462817, ExtensionType.MESSAGE);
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
                // A null arg stores 0, anything else 1; for example dynamicMethod(2, this) stores
                // 1.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;

                return null;

            case 3:
                return new Product();

            case 4:
                // The casts on null only choose the MessageBuilder overload at compile time.
                return new MessageBuilder((short[]) null, (float[][][]) null, (byte[]) null);

            case 2:
                // Thirteen empty-string entries, rebuilt with the info object on every call.
                Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", ""};

                return buildMessageInfo(
                        DEFAULT_INSTANCE, "", objects);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                parser = PARSER;

                if (parser == null)
                {
                    synchronized (Product.class)
                    {
                        parser = PARSER;

                        if (parser == null)
                        {
                            // Created at most once: this runs only under the Product.class lock
                            // after a second null read.
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }

    // Tests bit 16 of bitField.
    public final boolean isActive()
    {
        // Example: bitField 0x10001 (65537) gives true; 0xFFFF (65535) gives false, since every
        // lower bit is masked away.
        return (bitField & 0x10000) != 0;
    }
}
