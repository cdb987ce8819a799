/*
 * Message type with left, right and center lists and width and height ints. It builds no
 * descriptor; the static block only passes the default instance to G. Method a is the route to new
 * instances, builders, the default and a parser created once and reused.
 */
package unnamed;

public final class RangeMessage2 extends GeneratedMessage implements MessageOrBuilder {
    public static final RangeMessage2 defaultInstance = new RangeMessage2();

    static {
        G(RangeMessage2.class, defaultInstance);
    }

    private RangeMessage2() {
        // All three lists start as ProtobufArrayList.b on every instance, defaultInstance
        // included.
        this.left = ProtobufArrayList.b;
        this.right = ProtobufArrayList.b;
        this.center = ProtobufArrayList.b;
    }

    private int bitField0;
    public ProtoList left;
    public ProtoList right;
    public ProtoList center;
    public int width;
    public int height;
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object a(int method, Object arg) {
        Object[] args;
        Object obj;
        switch (method - 1) {
            case 0:
                obj = memoizedIsInitialized;
                break;
            case 2:
                // Eleven entries go to D: FlagMessage.class three times and
                // FieldType2.enumVerifier twice, interleaved with strings.
                args = new Object[]{"", "", FlagMessage.class, "", FlagMessage.class, "", FieldType2.enumVerifier, "", FieldType2.enumVerifier, "", FlagMessage.class};
                obj = D(defaultInstance, "", args);
                break;
            case 3:
                obj = new RangeMessage2();
                break;
            case 4:
                obj = new MessageBuilder((char[]) null, (int[]) null, (byte[]) null);
                break;
            case 5:
                obj = defaultInstance;
                break;
            case 6:
                MessageParser parser = PARSER;
                // Re-checked under the class lock so only one parser is stored.
                if (parser == null) {
                    synchronized (RangeMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                obj = parser;
                break;
            default:
                // For example a(8, null) falls through here, stores 0 and returns null.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                obj = null;
                break;
        }
        return obj;
    }

    private static volatile MessageParser PARSER;
}
