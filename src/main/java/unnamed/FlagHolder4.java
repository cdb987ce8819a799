/*
 * Defines a message type with one boolean field, and unlike its siblings its a(int, Object)
 * dispatcher keeps no initialization state. methodToInvoke 1 always yields the byte 1, and the
 * default branch returns null without storing anything.
 */
package unnamed;

public final class FlagHolder4 extends GeneratedMessage
        implements MessageOrBuilder {
    public static final FlagHolder4 DEFAULT_INSTANCE = new FlagHolder4();
    private static volatile MessageParser PARSER;
    public boolean enabled;
    private int bitField;

    private FlagHolder4() {
    }

    static {
        GeneratedMessage.G(FlagHolder4.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                // Returned as a constant, so this type always reports 1 however often the default
                // branch runs.
                return (byte) 1;
            case 2:
                Object[] os = {"", ""};
                return D(DEFAULT_INSTANCE, "", os);
            case 3:
                return new FlagHolder4();
            case 4:
                return new MessageBuilder((byte[][]) null, (boolean[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked: the volatile PARSER lets later callers skip the lock, and the
                // second read inside it ensures only one InstanceParser is ever stored.
                MessageParser parser = FlagHolder4.PARSER;
                if (parser == null) {
                    synchronized (FlagHolder4.class) {
                        parser = FlagHolder4.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            FlagHolder4.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
