/*
 * Proto message carrying the screen id that a WelcomeScreenFragment should show.
 * ScreenPagerAdapter sets screenId and bit 0 of bitField0, and WelcomeScreenFragment.onAttach
 * parses the message back from the fragment arguments.
 */
package unnamed;

public final class WelcomeScreenArgs extends GeneratedMessage implements MessageOrBuilder {
    private WelcomeScreenArgs() {
    }

    public static final WelcomeScreenArgs DEFAULT_INSTANCE = new WelcomeScreenArgs();
    public int bitField0;
    public int screenId;

    private static volatile MessageParser PARSER;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // The switch is on methodToInvoke minus one. For example, 4 yields a new instance, 5 a new
        // builder, 6 the shared default instance and 7 the parser; unhandled values return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectArr = new Object[]{"", "", FieldPresencePredicate.hasField2};
                return newMessageInfo(DEFAULT_INSTANCE, "", objectArr);
            case 3:
                return new WelcomeScreenArgs();
            case 4:
                return new MessageBuilder((boolean[][][]) null, (short[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // The parser is created at most once, using double-checked locking on the volatile
                // PARSER field.
                if (parser == null) {
                    synchronized (WelcomeScreenArgs.class) {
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

    static {
        GeneratedMessage.registerDefaultInstance(WelcomeScreenArgs.class, DEFAULT_INSTANCE);
    }
}
