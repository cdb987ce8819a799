/*
 * Message type holding a label string, a total and a bit field. The static block builds the single
 * shared default instance and then derives the final static descriptor through GeneratedMessage.L
 * from ProtoFile's default instance and this one, so descriptor is set once the class loads.
 * Method a answers methodToCall 1 and 3 to 7 with a constant, D's result, a new instance, a
 * builder, the default instance or a parser made once.
 */
package unnamed;

public final class ProtoCountRecord extends GeneratedMessage implements MessageOrBuilder {
    public static final ProtoCountRecord DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public String label;
    public int bitField0;
    public int total;

    static {
        ProtoCountRecord instance = new ProtoCountRecord();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(ProtoCountRecord.class, instance);
        // Must follow the DEFAULT_INSTANCE assignment, because that instance is passed twice to L.
        descriptor = GeneratedMessage.L(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 89650216, ExtensionType.MESSAGE);
    }

    public static final Descriptor descriptor;

    private ProtoCountRecord() {
        this.label = "";
    }

    @Override
    protected final Object a(int methodToCall, Object arg) {
        switch (methodToCall - 1) {
            case 0:
                // Returns a constant 1; this type keeps no per-instance byte for this query.
                return (byte) 1;
            case 2: {
                String info = "";
                Object[] objects = new Object[4];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                // The enum verifier sits last in the four-entry array handed to D.
                objects[3] = EnumVerifiers.COUNT_TOTAL_VERIFIER;
                return D(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ProtoCountRecord();
            case 4:
                return new MessageBuilder((int[][]) null, (float[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser prl = parser;
                // Double-checked locking on the volatile field: the second read under the class
                // lock keeps the parser single.
                if (prl == null) {
                    synchronized (ProtoCountRecord.class) {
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
        // methodToCall 2 and any other unlisted value return null and change no state.
        return null;
    }



}
