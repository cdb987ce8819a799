/*
 * Defines a message holding an int level and a Request3 config reference; Status2 holds a Wrapper
 * as its owner. Its requests go through dynamicMethod with the same numbering as the other
 * messages, and its default instance is registered during class initialization.
 */
package unnamed;

public final class Wrapper extends GeneratedMessage implements MessageOrBuilder {

    private Wrapper() {
    }

    public int level;

    /**
     * Null until assigned, so a fresh Wrapper has no Request3.
     */
    public Request3 config;

    private static volatile MessageParser PARSER;
    public static final Wrapper DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:{
                Object[] objects = new Object[] { "", "" };
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new Wrapper();
            case 4:
                return new MessageBuilder((boolean[][]) null, (boolean[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy plus the recheck under the lock make concurrent first requests
                // share one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Wrapper.class) {
                        parser = PARSER;
                        if (parser == null)
                            PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
                    }
                }

                return parser;
        }
        return null;
    }

    static {
        Wrapper defaultInstance = new Wrapper();
        registerDefault(Wrapper.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
