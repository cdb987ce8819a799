/*
 * Holds one message type's fields as public members and answers framework requests through the
 * single dispatcher a(int, Object). The dispatcher subtracts one from methodToInvoke and switches
 * on the result. Depending on the code it returns the cached initialization byte, the value D
 * builds from the default instance and a field array, a new instance, a builder, the shared
 * DEFAULT_INSTANCE or a parser created once. Any unmatched code stores a fresh initialization byte
 * instead.
 */
package unnamed;

public final class AccountInfo5 extends GeneratedMessage
        implements MessageOrBuilder {
    public static final AccountInfo5 DEFAULT_INSTANCE = new AccountInfo5();
    private static volatile MessageParser PARSER;
    public int code;
    public boolean enabled;
    public boolean flagOne;
    public boolean flagTwo;
    public ListHolder listHolder;
    public TextValue3 textValue;
    public String nameOne;
    public String nameTwo;
    public int count;
    public String nameThree;
    public long timestamp;
    /**
     * Starts at 2; the default branch of a() replaces it with 0 for a null arg and 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    private AccountInfo5() {
        nameOne = "";
        nameTwo = "";
        nameThree = "";
    }

    static {
        GeneratedMessage.G(AccountInfo5.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int one = 1;
        // Example: methodToInvoke 7 gives 6 and returns the parser; methodToInvoke 2 gives 1,
        // which has no case and falls to the default branch.
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] os = {"", "", "", "", "", FieldVerifiers.ACCOUNT_INFO_VERIFIER, "", "", "", "", "", ""};
                return D(DEFAULT_INSTANCE, "", os);
            case 3:
                return new AccountInfo5();
            case 4:
                return new MessageBuilder((short[]) null, (float[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = AccountInfo5.PARSER;
                if (parser == null) {
                    synchronized (AccountInfo5.class) {
                        parser = AccountInfo5.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            AccountInfo5.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) one;
                return null;
        }
    }
}
