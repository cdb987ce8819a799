/*
 * Holds an int bit field and a boolean flag, zero and false by default, and has no descriptor. The
 * dispatch method a supplies a constant byte 1, D's result, fresh instances, a builder, the
 * default instance and a lazily created shared parser.
 */
package unnamed;

public final class SyncState2 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final SyncState2 DEFAULT_INSTANCE = new SyncState2();
    public int bitField0;
    public boolean enabled;

    static {
        GeneratedMessage.G(SyncState2.class, DEFAULT_INSTANCE);
    }

    private SyncState2() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Two placeholder strings accompany the default instance into D.
                Object[] objects = new Object[]{"", ""};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new SyncState2();
            case 4:
                // All arguments are null; the casts pick the constructor.
                return new MessageBuilder((int[]) null, (short[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    // The class lock serialises the one-time creation of PARSER.
                    synchronized (SyncState2.class) {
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
