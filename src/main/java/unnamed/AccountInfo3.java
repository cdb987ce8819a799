/*
 * Defines a message type with an int and two string fields around one shared DEFAULT_INSTANCE
 * registered in the static block. All other access goes through a, which hands out new instances,
 * builders, the default instance and a lazily built parser.
 */
package unnamed;

public final class AccountInfo3 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;

    /**
     * Declared above the static block, so it already exists when G and L receive it.
     */
    public static final AccountInfo3 DEFAULT_INSTANCE = new AccountInfo3();

    public static final Descriptor descriptor;

    public int version;
    public String name = "";
    public String label = "";

    static {
        GeneratedMessage.G(AccountInfo3.class, DEFAULT_INSTANCE);
        descriptor = GeneratedMessage.L(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 75678626, ExtensionType.MESSAGE);
    }

    private AccountInfo3() {
    }

    // Message runtime hook; the operation is selected by index.
    @Override
    protected final Object a(int methodType, Object arg) {
        // Subtracting one maps methodType 1 to case 0; methodType 2 has no case and returns null
        // through default.
        switch (methodType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] messageInfo = new Object[]{"", "", ""};
                return D(DEFAULT_INSTANCE, "", messageInfo);
            case 3:
                return new AccountInfo3();
            case 4:
                return new MessageBuilder((byte[]) null, (byte[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser result = AccountInfo3.parser;
                if (result == null) {
                    // The volatile field is re-read under the class lock, so two racing threads
                    // cannot each create and publish a separate InstanceParser.
                    synchronized (AccountInfo3.class) {
                        MessageParser cached = AccountInfo3.parser;
                        if (cached == null) {
                            result = new InstanceParser(DEFAULT_INSTANCE);
                            AccountInfo3.parser = result;
                        }
                        else {
                            result = cached;
                        }
                    }
                }

                return result;
            default:
                return null;
        }
    }
}
