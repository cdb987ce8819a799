/*
 * Holds a String key, a ProtoList of values and a private bit field, and shares one EnumConverter,
 * valueConverter, across all instances. The static block builds the converter before the default
 * instance, so both are set once class initialization completes. Settings2 is one of the classes
 * named in RequestEnvelope's D array.
 */
package unnamed;

public final class Settings2 extends GeneratedMessage implements MessageOrBuilder {
    public static final Converter valueConverter;
    public static final Settings2 DEFAULT_INSTANCE;
    private int bitField0;
    public String key;
    public ProtoList values;

    static {
        EnumConverter enumConverter = new EnumConverter(1);
        valueConverter = enumConverter;
        Settings2 settings2 = new Settings2();
        DEFAULT_INSTANCE = settings2;
        GeneratedMessage.G(Settings2.class, settings2);
    }

    private Settings2() {
        ProtobufArrayList emptyByteString = ProtobufArrayList.b;
        this.key = "";
        // values starts as the shared IntArrayList.b object, not the ProtobufArrayList.b held in
        // the local above.
        this.values = IntArrayList.b;
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // CommonDefaults.r fills the fourth slot of the array D receives.
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", CommonDefaults.r});
            case 3:
                return new Settings2();
            case 4:
                return new MessageBuilder((float[]) null, (byte[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Settings2.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                return null;
        }
    }

    private static volatile MessageParser PARSER;
}
