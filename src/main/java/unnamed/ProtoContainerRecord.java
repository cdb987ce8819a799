/*
 * Message type with a nested label record, an items list and a per-instance byte that starts at 2.
 * The static block builds the single shared default instance; method a dispatches on methodToCall
 * to return that byte, the result of D over an array naming ProtoDetailRecord.class, a fresh
 * instance, a MessageBuilder, the default instance or a parser made once. ensureCollectionMutable
 * guards in-place changes to items.
 */
package unnamed;

public final class ProtoContainerRecord extends GeneratedMessage implements MessageOrBuilder {
    public static final ProtoContainerRecord DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public ProtoLabelRecord detail;
    private byte version;
    public ProtoList items;
    private int bitField0;

    static {
        ProtoContainerRecord instance = new ProtoContainerRecord();
        DEFAULT_INSTANCE = instance;
        // DEFAULT_INSTANCE must already be assigned here, since it is passed to G along with the
        // class.
        GeneratedMessage.G(ProtoContainerRecord.class, instance);
    }

    private ProtoContainerRecord() {
        // Starts at 2, a value the code after the switch never writes, since that path stores only
        // 0 or 1.
        this.version = 2;
        // New instances share this EMPTY list object until ensureCollectionMutable finds it not
        // modifiable and replaces it.
        this.items = ProtobufArrayList.EMPTY;
    }

    @Override
    protected final Object a(int methodToCall, Object arg) {
        // Subtracting one maps methodToCall 1 to case 0 and 7 to case 6; 2 and any other unlisted
        // value reach the code after the switch.
        switch (methodToCall - 1) {
            case 0:
                return this.version;
            case 2: {
                String info = "";
                Object[] objects = new Object[4];
                objects[0] = "";
                objects[1] = "";
                objects[2] = ProtoDetailRecord.class;
                objects[3] = "";
                return D(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ProtoContainerRecord();
            case 4:
                return new MessageBuilder((char[][]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser prl = parser;
                if (prl == null) {
                    // Double-checked locking: the volatile read skips the lock once set, and the
                    // second read inside it stops two threads from each creating a parser.
                    synchronized (ProtoContainerRecord.class) {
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

        // Every methodToCall without a case ends here: a null arg stores 0, any other arg stores
        // 1, and null is returned.
        this.version = (byte) ((arg == null) ? 0 : 1);
        return null;
    }



    public final void ensureCollectionMutable() {
        ProtoList instance = this.items;
        // Only a list that reports it is not modifiable is replaced with the result of
        // GeneratedMessage.A; a modifiable list is left in place.
        if (!instance.isModifiable()) {
            this.items = GeneratedMessage.A(instance);
        }
    }
}
