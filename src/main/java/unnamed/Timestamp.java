/*
 * Holds a millisecond timestamp as a long plus a bitField in a message type with one shared
 * default instance. Static initialization registers the instance and derives DESCRIPTOR;
 * dynamicMethod serves per-type requests and creates one parser lazily.
 */
package unnamed;

public final class Timestamp extends
        GeneratedMessage implements MessageOrBuilder {
    private Timestamp()
    {
        ProtobufArrayList unknownFields = ProtobufArrayList.EMPTY;
    }

    private static volatile MessageParser PARSER = null;
    public static final Timestamp DEFAULT_INSTANCE = new Timestamp();
    public static final Descriptor DESCRIPTOR;

    static
    {
        registerDefaultInstance(Timestamp.class, DEFAULT_INSTANCE);
        DESCRIPTOR = newSingularGeneratedExtension(
                Attribute.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
                DEFAULT_INSTANCE, 43302207, ExtensionType.MESSAGE);
    }

    /**
     * Though declared after the static block, this initializer runs in every constructor, so
     * DEFAULT_INSTANCE also starts with 2.
     */
    @SuppressWarnings("UnusedVariable")
    private byte memoizedIsInitialized = 2;
    public int bitField;
    /**
     * A long, so it starts at 0 on a fresh instance.
     */
    public long timestampMillis;

    @SuppressWarnings("FieldCanBeLocal")
    private Attribute firstAttribute;
    @SuppressWarnings("FieldCanBeLocal")
    private Attribute secondAttribute;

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
                return new Timestamp();

            case 4:
                return new MessageBuilder((byte[][][]) null, (char[][]) null, (char[]) null);

            case 2:
                // Four empty-string entries, rebuilt on every call.
                Object[] objects = {"", "", "", ""};

                return GeneratedMessage.buildMessageInfo(
                        DEFAULT_INSTANCE, "", objects);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                parser = PARSER;
                // Skips the lock once PARSER is set; only the first callers synchronize on
                // Timestamp.class.
                if (parser == null)
                {
                    synchronized (Timestamp.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            // Built around DEFAULT_INSTANCE, the same object case 5 returns.
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }
}
