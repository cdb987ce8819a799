/*
 * Message type with a key string, index and size ints and a flag. Its static block passes the
 * default instance to G and builds descriptor from ProtoRegistry.defaultInstance with the same
 * number ConfigMessage2 uses. Method a serves instances, a builder, the default and a parser
 * created once under the class lock.
 */
package unnamed;

public final class IndexEntry extends GeneratedMessage implements MessageOrBuilder {
    public static final IndexEntry defaultInstance = new IndexEntry();
    public static final Descriptor descriptor;

    static {
        G(IndexEntry.class, defaultInstance);
        descriptor = GeneratedMessage.L(ProtoRegistry.defaultInstance, defaultInstance, defaultInstance, 104141132, ExtensionType.MESSAGE);
    }

    private IndexEntry() {
        // key starts empty so it is non-null on every freshly constructed instance.
        this.key = "";
    }

    public String key;
    public int index;
    public int size;
    public boolean flag;

    @Override
    protected final Object a(int method, Object arg) {
        Object[] args;
        Object obj;
        switch (method - 1) {
            // Request 1 answers a fixed 1; unlisted requests, method 2 among them, return null.
            case 0:
                obj = (byte) 1;
                break;
            case 2:
                args = new Object[]{"", "", "", ""};
                obj = D(defaultInstance, "", args);
                break;
            case 3:
                obj = new IndexEntry();
                break;
            case 4:
                obj = new MessageBuilder((short[][][]) null, (int[][][]) null, (byte[]) null);
                break;
            case 5:
                obj = defaultInstance;
                break;
            case 6:
                MessageParser parser = PARSER;
                // Checked twice so threads racing past the first read store only one parser.
                if (parser == null) {
                    synchronized (IndexEntry.class) {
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
                obj = null;
                break;
        }
        return obj;
    }

    private static volatile MessageParser PARSER;
}
