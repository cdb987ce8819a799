/*
 * Message type with two booleans and a list field named config, wired into the numbered dispatch
 * method a, which returns new instances, a MessageBuilder, the shared default or a parser created
 * once and cached in the volatile PARSER. Its descriptor is built at class load from
 * FileSyntax.defaultInstance and this type's default instance.
 */
package unnamed;

public final class ConfigMessage2 extends GeneratedMessage implements MessageOrBuilder {
    public static final ConfigMessage2 defaultInstance = new ConfigMessage2();
    public static final Descriptor descriptor;

    static {
        G(ConfigMessage2.class, defaultInstance);
        descriptor = GeneratedMessage.L(FileSyntax.defaultInstance, defaultInstance, defaultInstance, 104141132, ExtensionType.MESSAGE);
    }

    private ConfigMessage2() {
        // Every instance, defaultInstance included, starts with config set to ProtobufArrayList.b.
        this.config = ProtobufArrayList.b;
    }

    private int bitField0;
    public boolean locked;
    public ProtoList config;
    public boolean hidden;
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object a(int method, Object arg) {
        Object[] args;
        Object obj;
        switch (method - 1) {
            case 0:
                obj = memoizedIsInitialized;
                break;
            case 2:
                // Five entries, one of them the FlagMessage class object, go to D together with
                // defaultInstance.
                args = new Object[]{"", "", FlagMessage.class, "", ""};
                obj = D(defaultInstance, "", args);
                break;
            case 3:
                obj = new ConfigMessage2();
                break;
            case 4:
                obj = new MessageBuilder((short[][][]) null, (short[][][]) null, (char[]) null);
                break;
            case 5:
                obj = defaultInstance;
                break;
            case 6:
                // The second null check under the class lock stops two racing threads from each
                // storing a parser; volatile makes the stored one visible to later readers.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                obj = parser;
                break;
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                obj = null;
                break;
        }
        return obj;
    }

    private static volatile MessageParser PARSER;
}
