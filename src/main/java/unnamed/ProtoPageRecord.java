/*
 * Message type holding a name string and a bit field. The static block creates the single shared
 * default instance and then sets the final static descriptor through GeneratedMessage.L from
 * FileSyntax's default instance and this one. Method a dispatches on methodToCall minus one to a
 * constant, D's result over a two-entry array, a new instance, a builder, the default instance or
 * a parser built once and reused.
 */
package unnamed;

public final class ProtoPageRecord extends GeneratedMessage implements MessageOrBuilder {
    public static final ProtoPageRecord DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int bitField0;
    public String name;

    static {
        ProtoPageRecord instance = new ProtoPageRecord();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(ProtoPageRecord.class, instance);
        // Reads DEFAULT_INSTANCE, so it must follow the assignment above.
        descriptor = GeneratedMessage.L(FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 89736180, ExtensionType.MESSAGE);
    }

    public static final Descriptor descriptor;

    /**
     * Private; instances come only from the static block and case 3.
     */
    private ProtoPageRecord() {
        // name starts empty rather than null.
        this.name = "";
    }

    @Override
    protected final Object a(int methodToCall, Object arg) {
        // methodToCall 1 maps to case 0 and 7 to case 6; 2 has no case.
        switch (methodToCall - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                String info = "";
                Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = "";
                return D(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ProtoPageRecord();
            case 4:
                return new MessageBuilder((float[]) null, (byte[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser prl = parser;
                if (prl == null) {
                    // The second null check under the class lock keeps concurrent first calls from
                    // creating two parsers.
                    synchronized (ProtoPageRecord.class) {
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
        // Unlisted methodToCall values return null.
        return null;
    }



}
