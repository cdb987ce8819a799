/*
 * Defines a message type with a label, a timestamp, a text value and a thumbnail spec. Its a(int,
 * Object) dispatcher returns, by methodToInvoke minus one, the initialization byte, the D result,
 * a new instance, a builder, DEFAULT_INSTANCE or a parser created once.
 */
package unnamed;

public final class TimedEntry extends GeneratedMessage
        implements MessageOrBuilder {
    public static final TimedEntry DEFAULT_INSTANCE = new TimedEntry();
    private static volatile MessageParser PARSER;
    public String label;
    public long timestamp;
    public TextValue2 textValue;
    public ThumbnailSpec thumbnail;
    private int bitField;
    private byte memoizedIsInitialized = 2;

    private TimedEntry() {
        // label is filled in the constructor, so no instance starts with a null label.
        label = "";
    }

    static {
        GeneratedMessage.G(TimedEntry.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        int one = 1;
        // methodToInvoke 2 becomes 1, which has no case and ends in the default branch along with
        // every other unmatched value.
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] os = {"", "", "", "", ""};
                return D(DEFAULT_INSTANCE, "", os);
            case 3:
                return new TimedEntry();
            case 4:
                return new MessageBuilder((boolean[][][]) null, (byte[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The read outside the lock avoids synchronizing once PARSER is set; the read
                // inside prevents two parsers being created.
                MessageParser parser = TimedEntry.PARSER;
                if (parser == null) {
                    synchronized (TimedEntry.class) {
                        parser = TimedEntry.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            TimedEntry.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) one;
                return null;
        }
    }
}
