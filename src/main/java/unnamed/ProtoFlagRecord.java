/*
 * Message type holding one boolean and a bit field. The static block creates the single shared
 * default instance and passes it with the class to GeneratedMessage.G; no descriptor is built
 * here. Method a dispatches on methodToCall minus one to a constant, D's result over a two-entry
 * array, a fresh instance, a builder, the default instance or a parser created once and then
 * reused.
 */
package unnamed;

public final class ProtoFlagRecord extends GeneratedMessage implements MessageOrBuilder {
    public static final ProtoFlagRecord DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int bitField0;
    public boolean enabled;

    static {
        ProtoFlagRecord instance = new ProtoFlagRecord();
        DEFAULT_INSTANCE = instance;
        // DEFAULT_INSTANCE is assigned first so G receives a non-null instance.
        GeneratedMessage.G(ProtoFlagRecord.class, instance);
    }


    /**
     * Private; instances come only from the static block and case 3 of a.
     */
    private ProtoFlagRecord() {
    }

    @Override
    protected final Object a(int methodToCall, Object arg) {
        switch (methodToCall - 1) {
            case 0:
                // A constant 1 is returned; this type keeps no per-instance byte.
                return (byte) 1;
            case 2: {
                String info = "";
                Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = "";
                return D(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ProtoFlagRecord();
            case 4:
                return new MessageBuilder((short[][][]) null, (short[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser prl = parser;
                if (prl == null) {
                    // The inner re-check under the class lock stops two threads from each creating
                    // a parser.
                    synchronized (ProtoFlagRecord.class) {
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
