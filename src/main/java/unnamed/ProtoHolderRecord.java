/*
 * Message type holding a Preferences2 reference and a private bit field. The static block builds
 * the single shared default instance and passes it with the class to GeneratedMessage.G. Method a,
 * keyed by methodToCall minus one, returns a constant, D's result over a two-entry array, a new
 * instance, a builder, the default instance or a parser made on first use and then reused.
 */
package unnamed;

public final class ProtoHolderRecord extends GeneratedMessage implements MessageOrBuilder {
    public static final ProtoHolderRecord DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public Preferences2 holder;
    private int bitField0;

    static {
        ProtoHolderRecord instance = new ProtoHolderRecord();
        DEFAULT_INSTANCE = instance;
        // Must follow the DEFAULT_INSTANCE assignment so G gets the finished instance.
        GeneratedMessage.G(ProtoHolderRecord.class, instance);
    }


    /**
     * holder starts null; the constructor sets nothing.
     */
    private ProtoHolderRecord() {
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
                return new ProtoHolderRecord();
            case 4:
                return new MessageBuilder((int[][]) null, (boolean[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser prl = parser;
                if (prl == null) {
                    // Double-checked locking: the volatile read avoids the lock once the parser
                    // exists.
                    synchronized (ProtoHolderRecord.class) {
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
        // Any unlisted methodToCall returns null with no side effect.
        return null;
    }



}
