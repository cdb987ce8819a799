/*
 * Message type holding a state, a message string, a Config3 reference, a bit field and a
 * per-instance byte that starts at 2. The static block creates the single shared default instance
 * and sets the final static descriptor through GeneratedMessage.L. Method a returns that byte, D's
 * result over a five-entry array carrying the state verifier, a new instance, a builder, the
 * default instance or a parser; unlisted calls rewrite the byte.
 */
package unnamed;

public final class ProtoStatusRecord extends GeneratedMessage implements MessageOrBuilder {
    public static final ProtoStatusRecord DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    private int state;
    private byte initialized;
    public int bitField0;
    public Config3 owner;
    public String message;

    static {
        ProtoStatusRecord instance = new ProtoStatusRecord();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(ProtoStatusRecord.class, instance);
        // Must follow the DEFAULT_INSTANCE assignment, since L is passed that instance.
        descriptor = GeneratedMessage.L(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 89617057, ExtensionType.MESSAGE);
    }

    public static final Descriptor descriptor;

    private ProtoStatusRecord() {
        // 2 is never written by the fall-through path, which stores only 0 or 1.
        this.initialized = 2;
        this.message = "";
    }

    @Override
    protected final Object a(int methodToCall, Object arg) {
        switch (methodToCall - 1) {
            case 0:
                // Returns the current byte, so it reflects the most recent fall-through call.
                return this.initialized;
            case 2: {
                String info = "";
                Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                // The state verifier sits in slot 2 of five.
                objects[2] = EnumVerifiers.STATUS_STATE_VERIFIER;
                objects[3] = "";
                objects[4] = "";
                return D(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ProtoStatusRecord();
            case 4:
                return new MessageBuilder((short[]) null, (int[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser prl = parser;
                if (prl == null) {
                    // Double-checked locking keeps the parser single and fully published.
                    synchronized (ProtoStatusRecord.class) {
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

        // A null arg stores 0, any other stores 1; methodToCall 2 ends here.
        this.initialized = (byte) ((arg == null) ? 0 : 1);
        return null;
    }



}
