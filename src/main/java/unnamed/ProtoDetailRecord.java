/*
 * Message type with a summary string, a level, a bit field and a per-instance byte that starts at
 * 2. It extends AbstractProto yet hands its default instance to GeneratedMessage.G in the static
 * block. Method a returns that byte, D's result over an array carrying the level verifier, a new
 * instance, a MessageBuilder2, the default instance or a lazily built parser; unlisted calls
 * rewrite the byte to 0 or 1.
 */
package unnamed;

public final class ProtoDetailRecord extends AbstractProto implements MessageOrBuilder {
    public static final ProtoDetailRecord DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    private byte version;
    public String summary;
    public int level;
    public int bitField0;

    static {
        ProtoDetailRecord instance = new ProtoDetailRecord();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(ProtoDetailRecord.class, instance);
    }


    private ProtoDetailRecord() {
        // 2 can never come back from the fall-through path, which writes only 0 or 1.
        this.version = 2;
        this.summary = "";
    }

    @Override
    protected final Object a(int methodToCall, Object arg) {
        switch (methodToCall - 1) {
            case 0:
                // Returns the current byte rather than a constant, so it reflects any earlier
                // fall-through call.
                return this.version;
            case 2: {
                String info = "";
                Object[] objects = new Object[4];
                objects[0] = "";
                objects[1] = "";
                // Here the verifier sits in slot 2 of four, not last.
                objects[2] = EnumVerifiers.DETAIL_LEVEL_VERIFIER;
                objects[3] = "";
                return D(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ProtoDetailRecord();
            case 4:
                return new MessageBuilder2((byte[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser prl = parser;
                if (prl == null) {
                    // Second read under the class lock ensures a single parser even with racing
                    // first calls.
                    synchronized (ProtoDetailRecord.class) {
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

        // A null arg stores 0, any other arg stores 1; methodToCall 2 lands here.
        this.version = (byte) ((arg == null) ? 0 : 1);
        return null;
    }



}
