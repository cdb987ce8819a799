/*
 * Message type holding a text string and a bit field. The static block creates the single shared
 * default instance and then sets the final static descriptor through GeneratedMessage.L using
 * FileSyntax's default instance and this one. Method a, keyed by methodToCall minus one, returns a
 * constant, D's result over a two-entry array, a new instance, a builder, the default instance or
 * a parser built once and then reused.
 */
package unnamed;

public final class ProtoLogEntry extends GeneratedMessage implements MessageOrBuilder {
    public static final ProtoLogEntry DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public String text;
    public int bitField0;

    static {
        ProtoLogEntry instance = new ProtoLogEntry();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(ProtoLogEntry.class, instance);
        // Needs DEFAULT_INSTANCE assigned first, since L receives it twice.
        descriptor = GeneratedMessage.L(FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 93434307, ExtensionType.MESSAGE);
    }

    public static final Descriptor descriptor;

    /**
     * Private; instances come only from the static block and case 3.
     */
    private ProtoLogEntry() {
        this.text = "";
    }

    @Override
    protected final Object a(int methodToCall, Object arg) {
        // methodToCall 1 selects case 0 and 7 selects case 6; 2 has no case.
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
                return new ProtoLogEntry();
            case 4:
                return new MessageBuilder((char[][][]) null, (int[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser prl = parser;
                if (prl == null) {
                    // Double-checked locking on the volatile field keeps the parser single and
                    // fully visible.
                    synchronized (ProtoLogEntry.class) {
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
        // Unlisted methodToCall values return null and leave state unchanged.
        return null;
    }



}
