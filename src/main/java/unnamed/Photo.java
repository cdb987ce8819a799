/*
 * Holds photo url, caption, format and source strings, thumbnail, width and height Attribute
 * references, and private flags in a message type with one shared default instance. Class
 * initialization registers that instance and derives DESCRIPTOR; dynamicMethod serves per-type
 * requests and lazily builds one parser shared across threads.
 */
package unnamed;

public final class Photo extends
        GeneratedMessage implements MessageOrBuilder {

    @SuppressWarnings("UnusedVariable")
    private byte memoizedIsInitialized = 2;

    public String url = "";
    public String caption = "";
    public String format = "";
    public String source = "";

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

    public int bitField;

    public Attribute thumbnail;
    /**
     * width and height are Attribute references, not ints, and start null like thumbnail.
     */
    public Attribute width;
    public Attribute height;

    private Photo()
    {
        ProtobufArrayList unknownFields = ProtobufArrayList.EMPTY;
    }

    private static volatile MessageParser PARSER = null;
    public static final Photo DEFAULT_INSTANCE = new Photo();
    public static final Descriptor DESCRIPTOR;

    static
    {
        // Must follow DEFAULT_INSTANCE's declaration: static code runs in textual order, so this
        // sees the constructed instance.
        registerDefaultInstance(Photo.class, DEFAULT_INSTANCE);
        DESCRIPTOR = newSingularGeneratedExtension(
                Attribute.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
                DEFAULT_INSTANCE, 42663142, ExtensionType.MESSAGE);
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
                // Example: on an instance whose flag was never set, dynamicMethod(1, null) returns
                // 2.
                return memoizedIsInitialized;

            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;

                return null;

            case 3:
                return new Photo();

            case 4:
                // Typed nulls choose a MessageBuilder constructor overload; no arrays are passed.
                return new MessageBuilder((float[][]) null, (byte[]) null, (byte[]) null);

            case 2:
                // Fourteen empty-string entries, rebuilt with the info object on every call.
                Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", "", ""};

                return buildMessageInfo(
                        Photo.DEFAULT_INSTANCE, "", objects);

            case 5:
                return Photo.DEFAULT_INSTANCE;

            case 6:
                parser = PARSER;
                if (parser == null)
                {
                    synchronized (Photo.class)
                    {
                        // Re-checked inside the Photo.class lock, so concurrent first callers end
                        // up with the same InstanceParser.
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new InstanceParser(Photo.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }
}
