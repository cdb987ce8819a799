/*
 * Defines a message with an identity string, an int version and references to Kind and
 * PolicyContext, plus a private byte enabled that dynamicMethod reads and writes. enabled starts
 * at 2. Request 2 and any number outside the listed cases store 0 for a null arg0 and 1 otherwise.
 * The other requests follow the usual numbering for message info, instances, builders, the default
 * and the parser.
 */
package unnamed;

public final class Policy extends GeneratedMessage implements MessageOrBuilder {

    private Policy() {
    }

    public String identity = "";

    public int version;

    public Kind rules;

    public PolicyContext ctx;

    private byte enabled = 2;

    private static volatile MessageParser PARSER;
    public static final Policy DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return enabled;
            default:
                // Example: request 9 maps to 8, matches no case, lands here, and with a non-null
                // arg0 sets enabled to 1.
                enabled = (arg0 == null) ? (byte) 0 : (byte) 1;
                return null;
            case 2:{
                Object[] objects = new Object[] { "", "", "",
                        "" };
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new Policy();
            case 4:
                return new MessageBuilder((short[][]) null, (short[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Policy.class) {
                        parser = PARSER;
                        if (parser == null)
                            PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
                    }
                }

                return parser;
        }
    }

    static {
        Policy defaultInstance = new Policy();
        registerDefault(Policy.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
