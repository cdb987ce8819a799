/*
 * A message type with an int, version, and two strings, first and second. It defines no DESCRIPTOR
 * and only registers its default instance. dynamicMethod returns message info, instances,
 * builders, the default instance and a lazily built parser.
 */
package unnamed;

public final class ProtoMessageWithThreeStrings extends GeneratedMessage implements MessageOrBuilder {
    public static final ProtoMessageWithThreeStrings DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        // Registration takes the instance, so it is built first.
        DEFAULT_INSTANCE = new ProtoMessageWithThreeStrings();
        registerDefaultInstance(ProtoMessageWithThreeStrings.class, DEFAULT_INSTANCE);
    }

    public int version;
    public String first;
    public String second;

    /**
     * Both strings start as "", so neither reads as null on a new message.
     */
    private ProtoMessageWithThreeStrings() {
        first = "";
        second = "";
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Cases match the code minus one: 3 gives message info from a three-entry array, 7 the
        // parser, and 2 or any unmatched code gives null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessageWithThreeStrings();
            case 4:
                return new MessageBuilder((short[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // PARSER is checked again under the class lock, so only one InstanceParser is
                // stored no matter how many threads arrive.
                if (parser == null) {
                    synchronized (ProtoMessageWithThreeStrings.class) {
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
