/*
 * Message type with a mode and a bit field and no other state. The static block creates the single
 * shared default instance and then sets the final static descriptor through GeneratedMessage.L
 * using FileSyntax's default instance and this one. Method a dispatches on methodToCall minus one
 * to a constant, D's result over a three-entry array ending in the mode verifier, a new instance,
 * a builder, the default instance or a parser made once.
 */
package unnamed;

public final class ProtoDeltaRecord extends GeneratedMessage implements MessageOrBuilder {
    public static final ProtoDeltaRecord DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int bitField0;
    public int mode;

    static {
        ProtoDeltaRecord instance = new ProtoDeltaRecord();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(ProtoDeltaRecord.class, instance);
        // Order matters: DEFAULT_INSTANCE is read here, so it must be assigned first.
        descriptor = GeneratedMessage.L(FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 89736180, ExtensionType.MESSAGE);
    }

    public static final Descriptor descriptor;

    /**
     * Private; instances come only from the static block and case 3 of a.
     */
    private ProtoDeltaRecord() {
    }

    @Override
    protected final Object a(int methodToCall, Object arg) {
        // methodToCall 1 maps to case 0 and 7 to case 6; 2 has no case.
        switch (methodToCall - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                String info = "";
                Object[] objects = new Object[3];
                objects[0] = "";
                objects[1] = "";
                objects[2] = EnumVerifiers.DELTA_MODE_VERIFIER;
                return D(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ProtoDeltaRecord();
            case 4:
                return new MessageBuilder((char[][][]) null, (short[]) null, (int[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser prl = parser;
                if (prl == null) {
                    // Double-checked locking: the volatile field makes the finished parser
                    // visible, the lock keeps it single.
                    synchronized (ProtoDeltaRecord.class) {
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
        // Every unlisted methodToCall returns null without touching any field.
        return null;
    }



}
