/*
 * Carries no instance fields. The dispatch method a hands out a constant byte 1, D's result with
 * no object array, new instances, a builder, the shared default instance or one lazily built
 * parser. DESCRIPTOR is computed by L from ProtoSchema's default instance when the class loads.
 */
package unnamed;

public final class HeaderMessage2 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final HeaderMessage2 DEFAULT_INSTANCE = new HeaderMessage2();
    public static final Descriptor DESCRIPTOR;

    static {
        GeneratedMessage.G(HeaderMessage2.class, DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 145587693, ExtensionType.MESSAGE);
    }

    private HeaderMessage2() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new HeaderMessage2();
            case 4:
                // All three arguments are null; their casts only pick the constructor overload.
                return new MessageBuilder((boolean[]) null, (boolean[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                // Checked without the lock first; the lock is taken only while PARSER is still
                // null.
                if (parser == null) {
                    synchronized (HeaderMessage2.class) {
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
