/*
 * A message type with one int field, state. The static block makes the default instance, registers
 * it through GeneratedMessage.G and builds RPC_DESCRIPTOR from it. The method a answers the
 * runtime's requests by number.
 */
package unnamed;

/** The answer to the follow notice consent request; no file gives its method number. */
public final class StateResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final StateResponse DEFAULT_INSTANCE;
    public static final Descriptor RPC_DESCRIPTOR;
    private static volatile MessageParser parser;
    /** The follow notice state (Utils.forStateNumber reads it; its code 3 asks for the notice). */
    public int state;

    static {
        StateResponse instance = new StateResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(StateResponse.class, instance);
        RPC_DESCRIPTOR = GeneratedMessage.L(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 90763940, ExtensionType.MESSAGE);
    }

    private StateResponse() {
    }

    @Override
    protected final Object a(int methodToCall, Object arg) {
        // methodToCall 1 gives the byte 1, 3 the message info, 4 a new instance, 5 a builder, 6
        // the default instance and 7 the shared parser; any other number gives null.
        switch (methodToCall - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new StateResponse();
            case 4:
                return new MessageBuilder((char[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser result = parser;
                if (result == null) {
                    // The volatile field is checked again under the class lock so that concurrent
                    // callers make and share a single parser.
                    synchronized (StateResponse.class) {
                        result = parser;
                        if (result == null) {
                            result = new InstanceParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            }
        }
        return null;
    }
}
