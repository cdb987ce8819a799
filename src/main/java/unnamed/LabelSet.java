/*
 * Describes a message type with a bit field, a list of LabelEntry items and a title string. It
 * answers a's selectors like its sibling types, but also memoizes an initialization byte that
 * starts at 2.
 */
package unnamed;

public final class LabelSet extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final LabelSet DEFAULT_INSTANCE = new LabelSet();
    public int bitField0;
    public ProtoList<LabelEntry> entries = ProtobufArrayList.EMPTY;
    public String title = "";
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(LabelSet.class, DEFAULT_INSTANCE);
    }

    private LabelSet() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new LabelSet();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is read again under the class lock, so every racing thread returns the
                // single InstanceParser stored first.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LabelSet.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any selector without a case, such as 2, stores 0 in memoizedIsInitialized when
                // obj is null and 1 otherwise; selector 1 then returns that byte.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
