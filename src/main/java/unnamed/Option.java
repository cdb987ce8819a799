/*
 * Holds one notification option's flags as a generated message, with one default instance
 * registered when the class loads.
 */
package unnamed;

/**
 * One option of a notification's settings (OptionList.options): its flags (4, 1024 and 2048 ask
 * for the alternate small icon).
 */
public final class Option extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final Option DEFAULT_INSTANCE;

    public int flags;

    static {
        DEFAULT_INSTANCE = new Option();
        GeneratedMessage.registerDefaultInstance(Option.class, DEFAULT_INSTANCE);
    }

    private Option() {

    }

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        // op - 1 picks the result: 0 gives byte 1, 2 the message info, 3 a new Option, 4 a
        // builder, 5 the default and 6 the shared parser; 1 and anything else give null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Option();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // PARSER is volatile and checked again under the class lock, so first calls
                    // that race still create only one parser.
                    synchronized (Option.class) {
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
