/*
 * Wraps one list, items, which starts as the shared ProtobufArrayList.EMPTY; the array given to D
 * names SettingsMessage2.class. PairHolder keeps two of these as its first and second fields.
 */
package unnamed;

public final class ListOwner extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ListOwner DEFAULT_INSTANCE = new ListOwner();
    /**
     * Shared by every new instance until replaced, so it must not be treated as a per-instance
     * list.
     */
    public ProtoList items = ProtobufArrayList.EMPTY;

    static {
        GeneratedMessage.G(ListOwner.class, DEFAULT_INSTANCE);
    }

    private ListOwner() {
    }

    @Override
    protected final Object a(int i, Object arg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", SettingsMessage2.class});
            case 3:
                return new ListOwner();
            case 4:
                // The cast types on the nulls decide which MessageBuilder constructor runs.
                return new MessageBuilder((int[]) null, (int[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ListOwner.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
