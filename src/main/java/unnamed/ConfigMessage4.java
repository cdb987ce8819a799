/*
 * Holds a nested ReportEntryMessage reference and a private int, with a shared default instance. L
 * builds DESCRIPTOR from ProtoSchema's default instance during class loading. Creation, defaults
 * and parsing are reached only through the numbered dispatch method a.
 */
package unnamed;

public final class ConfigMessage4 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ConfigMessage4 DEFAULT_INSTANCE = new ConfigMessage4();
    public static final Descriptor DESCRIPTOR;
    /**
     * Starts null on every instance, including DEFAULT_INSTANCE, since no initializer sets it.
     */
    public ReportEntryMessage payload;
    private int attempts;

    static {
        GeneratedMessage.G(ConfigMessage4.class, DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 96126286, ExtensionType.MESSAGE);
    }

    private ConfigMessage4() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ConfigMessage4();
            case 4:
                return new MessageBuilder((byte[]) null, (float[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: the second read under the class lock makes sure only
                    // one InstanceParser is ever stored, even when threads race past the first
                    // null check.
                    synchronized (ConfigMessage4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }

}
