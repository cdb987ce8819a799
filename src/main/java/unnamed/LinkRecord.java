/*
 * Defines a message with a url string, a PageInfo target and int flags, with one DEFAULT_INSTANCE,
 * a descriptor fixed during class initialization and a lazily created parser. Callers get each of
 * these, or a new instance or builder, by passing a numbered request to a.
 */
package unnamed;

public final class LinkRecord extends GeneratedMessage implements MessageOrBuilder {

    /**
     * Because the constructor is private, this initializer and case 3 of a are the only places
     * instances are made.
     */
    public static final LinkRecord DEFAULT_INSTANCE = new LinkRecord();
    private static volatile MessageParser PARSER;

    public static final Descriptor descriptor;
    static {
        GeneratedMessage.G(LinkRecord.class, DEFAULT_INSTANCE);

        descriptor = GeneratedMessage.L(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 83381414, ExtensionType.MESSAGE);
    }

    public String url = "";
    public PageInfo target;
    public int flags;

    private LinkRecord() {
    }

    // Generated dispatch: the index selects the requested operation.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object[] values;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                values = new Object[] {"", "", ""};
                return D(DEFAULT_INSTANCE, "", values);
            case 3:
                return new LinkRecord();
            case 4:
                // Two typed nulls here choose a two-argument constructor overload.
                return new MessageBuilder((float[]) null, (byte[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = LinkRecord.PARSER;
                if (parser == null) {
                    synchronized (LinkRecord.class) {
                        parser = LinkRecord.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            LinkRecord.PARSER = parser;
                        }
                    }
                }
                return parser;
            // Index 1 and any index outside 0 and 2 to 6 return null.
            default:
                return null;
        }
    }
}
