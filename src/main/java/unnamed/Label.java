/*
 * Holds a single text string and a bitField in a message type with one shared default instance.
 * Class initialization creates and registers that instance and builds DESCRIPTOR from it and
 * Attribute's default instance; dynamicMethod then serves per-type requests, creating a parser on
 * first need and reusing it.
 */
package unnamed;

public final class Label extends
        GeneratedMessage implements MessageOrBuilder
{
    @SuppressWarnings("UnusedVariable")
    private byte memoizedIsInitialized = 2;

    /**
     * Starts as "", so the default instance reads as empty text.
     */
    public String text = "";
    public int bitField;

    @SuppressWarnings("FieldCanBeLocal")
    private Attribute firstAttribute;
    @SuppressWarnings("FieldCanBeLocal")
    private Attribute secondAttribute;

    private Label()
    {
        ProtobufArrayList unknownFields = ProtobufArrayList.EMPTY;
    }

    private static volatile MessageParser PARSER = null;
    public static final Label DEFAULT_INSTANCE = new Label();
    public static final Descriptor DESCRIPTOR;

    static
    {
        registerDefaultInstance(Label.class, DEFAULT_INSTANCE);
        DESCRIPTOR = newSingularGeneratedExtension(
                Attribute.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
                DEFAULT_INSTANCE, 40227715, ExtensionType.MESSAGE);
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
                // Stores 0 for a null arg and 1 otherwise; for example dynamicMethod(9, "x")
                // computes 8, has no matching case, and stores 1.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;

                return null;

            case 3:
                return new Label();

            case 4:
                return new MessageBuilder((char[][][]) null, (short[][][]) null, (short[]) null);

            case 2:
                // Four empty-string entries, built fresh on each call.
                Object[] objects = {"", "", "", ""};

                return GeneratedMessage.buildMessageInfo(
                        Label.DEFAULT_INSTANCE, "", objects);

            case 5:
                return Label.DEFAULT_INSTANCE;

            case 6:
                parser = Label.PARSER;
                if (parser == null)
                {
                    synchronized (Label.class)
                    {
                        // Re-read under the Label.class lock so two threads racing past the first
                        // check still share one parser.
                        parser = Label.PARSER;
                        if (parser == null)
                        {
                            parser = new InstanceParser(Label.DEFAULT_INSTANCE);
                            Label.PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }
}
