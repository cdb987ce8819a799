package unnamed;

/**
 * Message type holding title and body strings and a bit field. The static block creates the single
 * shared default instance and passes it with the class to GeneratedMessage.G. Method a, keyed by
 * methodToCall minus one, returns a constant, D's result over a three-entry array, a new instance,
 * a builder, the default instance or a parser built once.
 */
public final class ProtoTextBundle extends GeneratedMessage implements MessageOrBuilder {
    public static final ProtoTextBundle DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int bitField0;
    public String title;
    public String body;

    static {
        ProtoTextBundle instance = new ProtoTextBundle();
        DEFAULT_INSTANCE = instance;
        // DEFAULT_INSTANCE is assigned first so G receives it.
        GeneratedMessage.G(ProtoTextBundle.class, instance);
    }


    /**
     * Private; instances come only from the static block and case 3.
     */
    private ProtoTextBundle() {
        // Both strings start empty rather than null.
        this.title = "";
        this.body = "";
    }

    @Override
    protected final Object a(int methodToCall, Object arg) {
        switch (methodToCall - 1) {
            case 0:
                // Constant 1; no per-instance byte exists here.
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
                return new ProtoTextBundle();
            case 4:
                return new MessageBuilder((float[][]) null, (byte[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser prl = parser;
                if (prl == null) {
                    // Double-checked locking: the volatile read avoids locking once the parser is
                    // set.
                    synchronized (ProtoTextBundle.class) {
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
