/*
 * Holds device id, model and OS version strings plus an Attribute location in a message type with
 * a shared default instance. Static initialization registers that instance and derives DESCRIPTOR
 * from it and Attribute's default instance. dynamicMethod serves each per-type request, building
 * field info, instances and builders on demand and one parser lazily.
 */
package unnamed;

public final class DeviceInfo extends
        GeneratedMessage implements MessageOrBuilder
{
    @SuppressWarnings("UnusedVariable")
    private byte memoizedIsInitialized = 2;

    public String deviceId = "";
    public String model = "";
    public String osVersion = "";

    @SuppressWarnings("FieldCanBeLocal")
    private Attribute attribute;

    public int bitField;

    /**
     * Object references such as this start null, unlike the string fields, which start as empty
     * strings.
     */
    public Attribute location;

    private DeviceInfo()
    {
        ProtobufArrayList unknownFields = ProtobufArrayList.EMPTY;
    }

    private static volatile MessageParser PARSER = null;
    public static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();
    public static final Descriptor DESCRIPTOR;

    static
    {
        registerDefaultInstance(DeviceInfo.class, DEFAULT_INSTANCE);
        DESCRIPTOR = newSingularGeneratedExtension(
                Attribute.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
                DEFAULT_INSTANCE, 41007156, ExtensionType.MESSAGE);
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
                return new DeviceInfo();

            case 4:
                return new MessageBuilder((float[][][]) null, (byte[]) null, (int[]) null);

            case 2:
                // Six empty-string entries, rebuilt together with the info object on every call.
                Object[] objects = {"", "", "", "", "", ""};

                return GeneratedMessage.buildMessageInfo(
                        DEFAULT_INSTANCE, "", objects);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                parser = PARSER;
                // Unlocked check first; only while PARSER is still null does a thread take the
                // DeviceInfo.class lock.
                if (parser == null)
                {
                    synchronized (DeviceInfo.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            // InstanceParser is given DEFAULT_INSTANCE, the same object case 5
                            // returns.
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }
}
