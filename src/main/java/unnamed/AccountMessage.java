/*
 * Holds an int and two strings, which start at zero and empty, and answers numbered requests
 * through a single dispatch method a. The class keeps one shared default instance. G registers it
 * and L uses it to build DESCRIPTOR during class initialization. A single parser bound to that
 * instance is created lazily.
 */
package unnamed;

public final class AccountMessage extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final AccountMessage DEFAULT_INSTANCE = new AccountMessage();
    public static final Descriptor DESCRIPTOR;
    public int quantity;
    public String region = "";
    public String code = "";

    static {
        GeneratedMessage.G(AccountMessage.class, DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.L(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 96126286, ExtensionType.MESSAGE);
    }

    private AccountMessage() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // The switch works on methodToInvoke minus one, so code 7 reaches case 6. Code 2 and any
        // unlisted code fall to default and yield null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new AccountMessage();
            case 4:
                // The null casts only pick which MessageBuilder constructor overload runs.
                return new MessageBuilder((boolean[]) null, (int[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (AccountMessage.class) {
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
