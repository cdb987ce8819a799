/*
 * Message type holding a start and an end int, with no bit field. The static block builds the
 * single shared default instance and passes it with the class to GeneratedMessage.G. Method a,
 * keyed by methodToCall minus one, returns a constant, D's result over a two-entry array, a new
 * instance, a builder, the default instance or a parser created on first use.
 */
package unnamed;

public final class ProtoRangeRecord extends GeneratedMessage implements MessageOrBuilder {
    public static final ProtoRangeRecord DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int end;
    public int start;

    static {
        ProtoRangeRecord instance = new ProtoRangeRecord();
        DEFAULT_INSTANCE = instance;
        // DEFAULT_INSTANCE must be set before this call so G gets it.
        GeneratedMessage.G(ProtoRangeRecord.class, instance);
    }


    /**
     * Both ints start at 0; the constructor sets nothing.
     */
    private ProtoRangeRecord() {
    }

    @Override
    protected final Object a(int methodToCall, Object arg) {
        switch (methodToCall - 1) {
            case 0:
                // Constant 1; no per-instance byte exists here.
                return (byte) 1;
            case 2: {
                String info = "";
                Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = "";
                return D(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ProtoRangeRecord();
            case 4:
                return new MessageBuilder((byte[]) null, (char[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser prl = parser;
                if (prl == null) {
                    // Double-checked locking: the volatile read skips the lock once the parser
                    // exists.
                    synchronized (ProtoRangeRecord.class) {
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
        // methodToCall 2 and other unlisted values return null.
        return null;
    }



}
