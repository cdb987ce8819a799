/*
 * Declares a message with int fields limit and priority and a byte flag enabled; a returns enabled
 * for request 1, calls D with a verifier from SyncEnumVerifiers for request 3, serves a new
 * instance, a new MessageBuilder, the default instance and a shared parser for requests 4 to 7,
 * and sets enabled from arg otherwise.
 */
package unnamed;

public final class SyncletFlags extends GeneratedMessage implements MessageOrBuilder {
    public static final SyncletFlags defaultInstance;
    private int limit;
    private static volatile MessageParser parser;

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return enabled;
            case 2:
                Object[] objects = new Object[]{"", "", SyncEnumVerifiers.syncletFlagsVerifier};
                return GeneratedMessage.D(defaultInstance, "", objects);
            case 3:
                return new SyncletFlags();
            case 4:
                return new MessageBuilder((boolean[]) null, (char[]) null, (short[]) null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser parser = SyncletFlags.parser;
                if (parser == null) {
                    synchronized (SyncletFlags.class) {
                        parser = SyncletFlags.parser;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            SyncletFlags.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                // Unmatched requests, request 2 included, record 0 for a null arg and 1 otherwise.
                enabled = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private byte enabled = 2;
    /**
     * Instance field initializers run on every construction, so each new instance, the default one
     * included, starts with enabled 2 and priority 1.
     */
    private int priority = 1;

    static {
        SyncletFlags synclet = new SyncletFlags();
        defaultInstance = synclet;
        GeneratedMessage.G(SyncletFlags.class, synclet);
    }

    private SyncletFlags() {
    }
}
