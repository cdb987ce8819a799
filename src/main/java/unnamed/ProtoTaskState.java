package unnamed;

/**
 * Message type holding a SubTaskList reference, a private bit field and a per-instance byte that
 * starts at 2. The static block builds the single shared default instance and then sets the
 * descriptor through GeneratedMessage.L from FileSyntax's default instance and this one. Method a
 * returns that byte, D's result over a two-entry array, a new instance, a builder, the default
 * instance or a parser; unlisted calls rewrite the byte to 0 or 1.
 */
public final class ProtoTaskState extends GeneratedMessage implements MessageOrBuilder {
    public static final ProtoTaskState DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public static final Descriptor descriptor;
    private byte status;
    public SubTaskList owner;
    private int bitField0;

    static {
        ProtoTaskState instance = new ProtoTaskState();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(ProtoTaskState.class, instance);
        // Assigns the final descriptor declared above; DEFAULT_INSTANCE must already be set.
        descriptor = GeneratedMessage.L(FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 93434307, ExtensionType.MESSAGE);
    }


    private ProtoTaskState() {
        // 2 stays distinct from the 0 or 1 the fall-through path writes.
        this.status = 2;
    }

    @Override
    protected final Object a(int methodToCall, Object arg) {
        switch (methodToCall - 1) {
            case 0:
                // Returns the current byte, not a constant.
                return this.status;
            case 2: {
                String info = "";
                Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = "";
                return D(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ProtoTaskState();
            case 4:
                return new MessageBuilder((byte[]) null, (short[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser prl = parser;
                if (prl == null) {
                    // The second read under the class lock prevents building two parsers.
                    synchronized (ProtoTaskState.class) {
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

        // A null arg stores 0, any other stores 1, then null is returned.
        this.status = (byte) ((arg == null) ? 0 : 1);
        return null;
    }



}
