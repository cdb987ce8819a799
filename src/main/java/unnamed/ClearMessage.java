/*
 * Carries no fields and exposes its behaviour through the dispatch method a, which maps request
 * codes to a default instance, fresh instances, a builder and a lazily created parser. Its static
 * block registers DEFAULT_INSTANCE via G, and no descriptor is built.
 */
package unnamed;

public final class ClearMessage extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ClearMessage DEFAULT_INSTANCE = new ClearMessage();

    static {
        GeneratedMessage.G(ClearMessage.class, DEFAULT_INSTANCE);
    }

    private ClearMessage() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Unlike the field-carrying messages, the object array passed to D here is null.
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ClearMessage();
            case 4:
                return new MessageBuilder((short[][][]) null, (short[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Reads the volatile field once into a local so the unlocked fast path needs a
                // single read.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ClearMessage.class) {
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
