/*
 * Holds two ints and four strings, which start at zero or empty, and answers the numbered dispatch
 * method a like its sibling messages. The static block registers DEFAULT_INSTANCE via G.
 * DESCRIPTOR is then built by L from ProtoFile's default instance and this class's default.
 */
package unnamed;

public final class LinkMessage extends GeneratedMessage implements MessageOrBuilder {
    public int flags;
    public String label = "";
    public String summary = "";
    public String url = "";
    private static volatile MessageParser PARSER;
    /**
     * Built by the private constructor, so its strings hold the empty initial values and its ints
     * are 0.
     */
    public static final LinkMessage DEFAULT_INSTANCE = new LinkMessage();
    public static final Descriptor DESCRIPTOR;
    public int width;
    public String caption = "";

    static {
        GeneratedMessage.G(LinkMessage.class, DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.L(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 144872345, ExtensionType.MESSAGE);
    }

    private LinkMessage() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 2 falls to default and returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new LinkMessage();
            case 4:
                return new MessageBuilder((short[][]) null, (char[]) null, (int[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The local copy avoids a second volatile read on the return.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LinkMessage.class) {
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
                return null;
        }
    }

}
