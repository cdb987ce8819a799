/*
 * Generated message holding a bit field and an account name that starts empty. The static
 * initializer builds one shared default instance and hands it to G with the class, and a answers
 * operation codes from that default, including a lazily created parser.
 */
package unnamed;

public final class PostActivitiesArguments extends GeneratedMessage implements MessageOrBuilder {
    public static final PostActivitiesArguments DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int bits;
    public String accountName = "";

    static {
        PostActivitiesArguments defaultInstance = new PostActivitiesArguments();
        DEFAULT_INSTANCE = defaultInstance;
        G(PostActivitiesArguments.class, defaultInstance);
    }

    private PostActivitiesArguments() {
    }

    @Override
    protected final Object a(int i, Object arg1) {
        // Codes are shifted down by one: code 1 returns the byte 1, 3 the D result, 4 a fresh
        // message, 5 a new MessageBuilder, 6 the shared default and 7 the parser; code 2 and
        // unknown codes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] args = {"", ""};
                return D(DEFAULT_INSTANCE, "", args);
            }
            case 3:
                return new PostActivitiesArguments();
            case 4:
                return new MessageBuilder((short[][]) null, (byte[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile parser once into a local, then checks again under the class
                // lock, so at most one InstanceParser is ever stored.
                MessageParser parser3 = parser;
                if (parser3 == null) {
                    synchronized (PostActivitiesArguments.class) {
                        parser3 = parser;
                        if (parser3 == null) {
                            parser3 = new InstanceParser(DEFAULT_INSTANCE);
                            parser = parser3;
                        }
                    }
                }
                return parser3;
            default:
                return null;
        }
    }
}
