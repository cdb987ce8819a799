/*
 * Holds the device's flag map message and answers the message runtime through a, by id: the
 * default instance, a new instance, a builder, or one parser made on first request and shared
 * after.
 */
package unnamed;

/** The accounts and values of the flags kept on the device, by flag key. */
public final class FlagMap extends GeneratedMessage implements MessageOrBuilder {

    private static volatile MessageParser parser;

    public static final FlagMap DEFAULT_INSTANCE = new FlagMap();

    static {
        G(FlagMap.class, DEFAULT_INSTANCE);
    }

    public ProtoMapField entries_ = ProtoMapField.EMPTY;

    private FlagMap() {
    }

    @Override
    protected final Object a(final int methodToInvoke, Object arg) {
        // Ids count from 1: id 1 gives the initialized byte 1, ids 3 to 7 the later cases, and any
        // other id, 2 included, gives null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FlagMap();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = FlagMap.parser;
                // Rechecked under the class lock so two racing threads store one parser; the
                // volatile field makes it visible to the rest.
                if (parser == null) {
                    synchronized (FlagMap.class) {
                        parser = FlagMap.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            FlagMap.parser = parser;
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
