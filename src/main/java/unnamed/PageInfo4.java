/*
 * Holds an int count and two strings, name and description, both starting empty. The dispatch
 * method a returns a constant byte 1, D's result, new instances, a builder, the shared default
 * instance or one lazily created parser. The static block computes DESCRIPTOR through L from
 * ProtoFile's default instance.
 */
package unnamed;

public final class PageInfo4 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final PageInfo4 DEFAULT_INSTANCE = new PageInfo4();
    public static final Descriptor DESCRIPTOR;
    public int count;
    public String name = "";
    public String description = "";

    static {
        GeneratedMessage.G(PageInfo4.class, DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.L(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 100987250, ExtensionType.MESSAGE);
    }

    private PageInfo4() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Three placeholder strings go to D with the default instance.
                Object[] objects = new Object[]{"", "", ""};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new PageInfo4();
            case 4:
                // Typed nulls select the builder constructor that takes a short array, an int
                // matrix and a byte array.
                return new MessageBuilder((short[]) null, (int[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PageInfo4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            // Assigned only after the parser is fully built.
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }

}
