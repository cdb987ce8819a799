/*
 * Holds an EnvelopeMessage type, two booleans and an int bit field as public fields, with one
 * DEFAULT_INSTANCE registered through G at class load. The method a returns the constant 1 for
 * code 1, a fresh CountedRecord for code 4, a builder for code 5, the shared instance for code 6
 * and a lazily made parser for code 7.
 */
package unnamed;

public final class CountedRecord extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final CountedRecord DEFAULT_INSTANCE = new CountedRecord();
    public int bitField0_;
    public EnvelopeMessage type;
    public boolean flagA;
    public boolean flagB;

    static {
        GeneratedMessage.G(CountedRecord.class, DEFAULT_INSTANCE);
    }

    private CountedRecord() {
    }

    @Override
    protected final Object a(int i, Object arg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new CountedRecord();
            case 4:
                return new MessageBuilder((int[][]) null, (boolean[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile PARSER once into a local and, only when it is null, takes the
                // class lock and checks again, so concurrent first callers end up sharing one
                // InstanceParser and later calls skip the lock.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CountedRecord.class) {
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
