/*
 * Declares no instance fields. The dispatch method a answers with a fixed byte 1, D's result for a
 * null object array, new or default instances, a builder and a lazily built parser. During class
 * loading, G registers DEFAULT_INSTANCE and L produces DESCRIPTOR from ProtoSchema's default
 * instance.
 */
package unnamed;

public final class StatusMessage2 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final StatusMessage2 DEFAULT_INSTANCE = new StatusMessage2();
    public static final Descriptor DESCRIPTOR;

    static {
        GeneratedMessage.G(StatusMessage2.class, DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 100987250, ExtensionType.MESSAGE);
    }

    private StatusMessage2() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 2 reaches default and yields null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new StatusMessage2();
            case 4:
                return new MessageBuilder((char[][]) null, (char[][][]) null, (byte[]) null);
            case 5:
                // Always the same object, unlike case 3.
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (StatusMessage2.class) {
                        // Re-read inside the lock because another thread may have set it
                        // meanwhile.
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
