/*
 * A message type with an int count, a long timestampMillis and three strings. It serves the
 * runtime's dynamicMethod requests: message info, new instances, builders, the shared default
 * instance and a lazily created parser. Its DESCRIPTOR pairs its default instance with
 * ProfileSettings's under the number 105913524.
 */
package unnamed;

public final class ProtoMessageWithCountAndTimestamp extends GeneratedMessage implements MessageOrBuilder {
    public static final Descriptor DESCRIPTOR;
    public static final ProtoMessageWithCountAndTimestamp DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        // Created first, since registration and DESCRIPTOR both need this instance.
        DEFAULT_INSTANCE = new ProtoMessageWithCountAndTimestamp();
        registerDefaultInstance(ProtoMessageWithCountAndTimestamp.class, DEFAULT_INSTANCE);
        DESCRIPTOR = newSingularExtension(ProfileSettings.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 105913524, ExtensionType.MESSAGE);
    }

    public int count;
    /**
     * The constructor sits between field declarations, but the field initializers below still run
     * before its empty body, so the three strings start as "".
     */
    private ProtoMessageWithCountAndTimestamp() {
    }
    public long timestampMillis;
    public String name = "";
    public String label = "";
    public String token = "";

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Codes are offset by one. 1 yields the byte 1, 3 message info built from a five-entry
        // array, 4 a fresh message, 5 a builder, 6 the default instance and 7 the parser. Anything
        // else, including 2, yields null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessageWithCountAndTimestamp();
            case 4:
                return new MessageBuilder((byte[][]) null, (short[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // The class lock and the second read of PARSER make sure that only one parser is
                // stored even when several threads arrive together.
                if (parser == null) {
                    synchronized (ProtoMessageWithCountAndTimestamp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
