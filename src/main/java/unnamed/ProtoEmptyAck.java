/*
 * Message type with no fields of its own. The static block creates the single shared default
 * instance and then sets the final static descriptor through GeneratedMessage.L with ProtoFile's
 * default instance and this one. Method a, keyed by methodToCall minus one, returns a constant,
 * D's result with a null object array, a new instance, a builder, the default instance or a parser
 * created once.
 */
package unnamed;

public final class ProtoEmptyAck extends GeneratedMessage implements MessageOrBuilder {
    public static final ProtoEmptyAck DEFAULT_INSTANCE;
    private static volatile MessageParser parser;

    static {
        ProtoEmptyAck instance = new ProtoEmptyAck();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(ProtoEmptyAck.class, instance);
        // Runs after DEFAULT_INSTANCE is set, because L is given that instance.
        descriptor = GeneratedMessage.L(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 90763931, ExtensionType.MESSAGE);
    }

    public static final Descriptor descriptor;

    private ProtoEmptyAck() {
    }

    @Override
    protected final Object a(int methodToCall, Object arg) {
        switch (methodToCall - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                String info = "";
                // Passes null rather than an array, matching the absence of fields.
                return D(DEFAULT_INSTANCE, info, null);
            }
            case 3:
                return new ProtoEmptyAck();
            case 4:
                return new MessageBuilder((char[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser prl = parser;
                if (prl == null) {
                    // Double-checked locking keeps the parser single across threads.
                    synchronized (ProtoEmptyAck.class) {
                        prl = parser;
                        if (prl == null) {
                            prl = new InstanceParser(DEFAULT_INSTANCE);
                            parser = prl;
                        }
                    }
                }
                return prl;
            }
        }
        // Unlisted methodToCall values return null and change nothing.
        return null;
    }



}
