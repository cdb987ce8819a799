/*
 * Message type holding an index, a name string, a bit field and one more int field. The static
 * block creates the single shared default instance and passes it with the class to
 * GeneratedMessage.G. Method a returns a constant, D's result over a three-entry array, a new
 * instance, a builder, the default instance or a parser; the parser is cached in the volatile
 * MessageParser field named descriptor.
 */
package unnamed;

public final class ProtoNamedRecord extends GeneratedMessage implements MessageOrBuilder {
    public static final ProtoNamedRecord DEFAULT_INSTANCE;
    /**
     * Holds the parser built in case 6, despite being named descriptor.
     */
    private static volatile MessageParser descriptor;
    public int index;
    public String name;
    public int bitField0;
    public int obfuscatedId_;

    static {
        ProtoNamedRecord instance = new ProtoNamedRecord();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(ProtoNamedRecord.class, instance);
    }


    private ProtoNamedRecord() {
        // name starts empty rather than null.
        this.name = "";
    }

    @Override
    protected final Object a(int methodToCall, Object arg) {
        switch (methodToCall - 1) {
            case 0:
                // Constant 1; this type keeps no per-instance byte.
                return (byte) 1;
            case 2: {
                String info = "";
                Object[] objects = new Object[3];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                return D(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ProtoNamedRecord();
            case 4:
                return new MessageBuilder((boolean[]) null, (byte[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser prl = descriptor;
                if (prl == null) {
                    // The re-check inside the class lock prevents a second parser when threads
                    // race.
                    synchronized (ProtoNamedRecord.class) {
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
