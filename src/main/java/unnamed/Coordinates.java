/*
 * Holds a latitude and longitude pair as doubles in a message type with one shared default
 * instance. Static initialization creates and registers that instance and builds DESCRIPTOR;
 * dynamicMethod serves per-type requests and creates the shared parser on first use.
 */
package unnamed;

public final class Coordinates extends
        GeneratedMessage implements MessageOrBuilder {
    private Coordinates()
    {
        ProtobufArrayList obj = ProtobufArrayList.EMPTY;
    }

    private static volatile MessageParser PARSER = null;
    public static final Coordinates DEFAULT_INSTANCE = new Coordinates();
    public static final Descriptor DESCRIPTOR;

    static
    {
        registerDefaultInstance(Coordinates.class, DEFAULT_INSTANCE);
        DESCRIPTOR = newSingularGeneratedExtension(
                Attribute.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
                DEFAULT_INSTANCE, 36736749, ExtensionType.MESSAGE);
    }

    /**
     * Declared after the static block, yet still 2 in DEFAULT_INSTANCE: instance field
     * initializers run inside each constructor call, not in textual order with static code.
     */
    @SuppressWarnings("UnusedVariable")
    private byte memoizedIsInitialized = 2;
    /**
     * Doubles default to 0.0, so a fresh instance sits at 0.0, 0.0.
     */
    public double latitude;
    public double longitude;

    @SuppressWarnings("FieldCanBeLocal")
    private Attribute firstAttribute;
    @SuppressWarnings("FieldCanBeLocal")
    private Attribute secondAttribute;

    public int bitField;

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
                return new Coordinates();

            case 4:
                return new MessageBuilder((char[][]) null, (int[]) null, (char[]) null);

            case 2:
                // Five empty-string entries; a new array and info object are built on every call.
                Object[] objects = {"", "", "", "", ""};

                return GeneratedMessage.buildMessageInfo(
                        DEFAULT_INSTANCE, "", objects);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                parser = PARSER;
                if (parser == null)
                {
                    synchronized (Coordinates.class)
                    {
                        // Re-read inside the Coordinates.class lock so a parser stored by another
                        // thread meanwhile is reused.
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
