/*
 * Message type holding a text string, a kind and a bit field. The static block creates the single
 * shared default instance and passes it with the class to GeneratedMessage.G. Method a returns a
 * constant, D's result over a four-entry array ending in the kind verifier, a new instance, a
 * builder, the default instance or a parser; the parser is cached in the volatile MessageParser
 * field named descriptor.
 */
package unnamed;

public final class ProtoLabelRecord extends GeneratedMessage implements MessageOrBuilder {
    public static final ProtoLabelRecord DEFAULT_INSTANCE;
    /**
     * Despite its name this holds the lazily built parser from case 6, not a Descriptor.
     */
    private static volatile MessageParser descriptor;
    public String text;
    public int kind;
    public int bitField0;

    static {
        ProtoLabelRecord instance = new ProtoLabelRecord();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(ProtoLabelRecord.class, instance);
    }


    private ProtoLabelRecord() {
        // text starts empty rather than null.
        this.text = "";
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
                // The kind verifier fills the last of four slots.
                objects[3] = EnumVerifiers.LABEL_KIND_VERIFIER;
                return D(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ProtoLabelRecord();
            case 4:
                return new MessageBuilder((boolean[]) null, (float[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser prl = descriptor;
                if (prl == null) {
                    // Second read under the class lock keeps the cached parser single.
                    synchronized (ProtoLabelRecord.class) {
                        prl = descriptor;
                        if (prl == null) {
                            prl = new InstanceParser(DEFAULT_INSTANCE);
                            descriptor = prl;
                        }
                    }
                }
                return prl;
            }
        }
        // Unlisted methodToCall values return null.
        return null;
    }



}
