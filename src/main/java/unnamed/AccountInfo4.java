/*
 * Models one message with flags, name, email, a CardRequestSpec and an active flag, served through
 * one shared DEFAULT_INSTANCE and a parser built on first request. The static block runs once,
 * after the default instance exists, and sets descriptor. After that, every operation goes through
 * a, which picks its result by methodToInvoke.
 */
package unnamed;

public final class AccountInfo4 extends GeneratedMessage implements MessageOrBuilder {
    public static final AccountInfo4 DEFAULT_INSTANCE = new AccountInfo4();
    private static volatile MessageParser PARSER;

    public static final Descriptor descriptor;
    static {
        GeneratedMessage.G(AccountInfo4.class, DEFAULT_INSTANCE);

        descriptor = GeneratedMessage.L(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 123664310, ExtensionType.MESSAGE);
    }

    public int flags;
    public String name = "";
    public String email = "";
    public CardRequestSpec details;
    public boolean active;

    private AccountInfo4() {
    }

    // Generated dispatch: the index selects the requested operation.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] values;
        // Subtracting one shifts the index: methodToInvoke 1 hits case 0 and returns byte 1, and 7
        // hits case 6 for the parser. A value of 2 matches no case, so default returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                values = new Object[] {"", "", "", "", ""};
                return D(DEFAULT_INSTANCE,
                        "",
                        values);
            case 3:
                return new AccountInfo4();
            case 4:
                // The null casts only select which MessageBuilder constructor overload is called.
                return new MessageBuilder((float[]) null, (int[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = AccountInfo4.PARSER;
                if (parser == null) {
                    synchronized (AccountInfo4.class) {
                        parser = AccountInfo4.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            AccountInfo4.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
