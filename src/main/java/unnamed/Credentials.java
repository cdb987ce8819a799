/*
 * Holds a user name, password and API key as strings in a message type with a shared default
 * instance. Unlike most sibling types it builds no DESCRIPTOR; its static block only registers the
 * default instance. dynamicMethod answers per-type requests and lazily creates one shared parser.
 */
package unnamed;

public final class Credentials extends
        GeneratedMessage implements MessageOrBuilder {
    @SuppressWarnings("UnusedVariable")
    private byte memoizedIsInitialized = 2;

    public String userName = "";
    public String password = "";
    public String apiKey = "";

    @SuppressWarnings("FieldCanBeLocal")
    private Attribute attribute;

    public int bitField;

    private Credentials() {
    }

    private static volatile MessageParser PARSER = null;
    public static final Credentials DEFAULT_INSTANCE = new Credentials();

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order; swapping them would pass null here.
        registerDefaultInstance(Credentials.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        MessageParser parser;

        // methodToInvoke - 1: 0 reads the initialization flag, 2 builds the field info,
        // 3 creates a message, 4 a builder, 5 returns the default instance, 6 the shared
        // parser; other values set the flag from arg.
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;

            default:
                // Example: dynamicMethod(2, null) gives 1, which has no case, so it stores 0;
                // methodToInvoke 8 or higher also lands here.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;

                return null;

            case 3:
                return new Credentials();

            case 4:
                return new MessageBuilder((int[][]) null, (boolean[][]) null, (short[]) null);

            case 2:
                Object[] objects = {"", "", "", "", ""};

                return GeneratedMessage.buildMessageInfo(DEFAULT_INSTANCE, "", objects);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (Credentials.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }
}
