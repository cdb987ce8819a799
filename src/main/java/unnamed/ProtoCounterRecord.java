/*
 * Message type holding a count, a key string and a bit field. The static block creates the single
 * shared default instance and then computes the final static descriptor through
 * GeneratedMessage.L, passing ProtoFile's default instance and this one. Method a, keyed by
 * methodToCall minus one, returns a constant, D's result over an array ending in the count
 * verifier, a new instance, a builder, the default instance or a lazily created parser.
 */
package unnamed;

public final class ProtoCounterRecord extends GeneratedMessage implements MessageOrBuilder {
    public static final ProtoCounterRecord DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int bitField0;
    public int count;
    public String key;

    static {
        ProtoCounterRecord instance = new ProtoCounterRecord();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(ProtoCounterRecord.class, instance);
        // Runs only after DEFAULT_INSTANCE is assigned, since L receives that instance twice.
        descriptor = GeneratedMessage.L(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 89617057, ExtensionType.MESSAGE);
    }

    public static final Descriptor descriptor;

    /**
     * Private, so the static block and case 3 of a are the only places instances come from.
     */
    private ProtoCounterRecord() {
        this.key = "";
    }

    @Override
    protected final Object a(int methodToCall, Object arg) {
        switch (methodToCall - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                String info = "";
                Object[] objects = new Object[4];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                // The verifier takes the last of the four array slots.
                objects[3] = EnumVerifiers.COUNTER_COUNT_VERIFIER;
                return D(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ProtoCounterRecord();
            case 4:
                return new MessageBuilder((float[]) null, (char[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser prl = parser;
                if (prl == null) {
                    // Second null check under the class lock keeps concurrent first calls from
                    // building two parsers.
                    synchronized (ProtoCounterRecord.class) {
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
        // Unlisted methodToCall values, 2 included, fall out of the switch and return null.
        return null;
    }



}
