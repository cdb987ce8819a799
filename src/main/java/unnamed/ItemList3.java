/*
 * Holds a ProtoList of items and a private initialization byte, and has no descriptor. The
 * dispatch method a reports or rewrites that byte and supplies new instances, a builder, the
 * default instance and a lazily created parser. It also passes SquareAudioState.class to D with a
 * placeholder string.
 */
package unnamed;

public final class ItemList3 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ItemList3 DEFAULT_INSTANCE = new ItemList3();
    public ProtoList items;
    private byte initialized = 2;

    static {
        GeneratedMessage.G(ItemList3.class, DEFAULT_INSTANCE);
    }

    private ItemList3() {
        // Every new instance, DEFAULT_INSTANCE included, starts by referencing the same object
        // held in ProtobufArrayList.b.
        this.items = ProtobufArrayList.b;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int present = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return this.initialized;
            case 2: {
                Object[] objects = new Object[]{"", SquareAudioState.class};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ItemList3();
            case 4:
                return new MessageBuilder((boolean[][][]) null, (int[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemList3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Unlisted codes, including 2, set the byte to 1 for a non-null arg and 0 for
                // null. Until such a call, case 0 reports 2.
                this.initialized = arg == null ? (byte) 0 : (byte) present;
                return null;
        }
    }

}
