/*
 * LinkInfo is a message type with an id, url, title and label strings, and a LinkTarget reference
 * that starts null. dynamicMethod maps the base class's operation numbers to message info, new
 * instances, a builder, the registered default or a parser created once and cached.
 */
package unnamed;

public final class LinkInfo extends GeneratedMessage implements MessageOrBuilder {
    public LinkTarget target;
    private static volatile MessageParser PARSER;
    public static final LinkInfo DEFAULT_INSTANCE = new LinkInfo();
    public int id;
    public String url = "";
    public String title = "";
    public String label = "";

    static {
        // DEFAULT_INSTANCE is initialized above this block, so registration always receives a
        // built object.
        GeneratedMessage.registerDefaultInstance(LinkInfo.class, DEFAULT_INSTANCE);
    }

    private LinkInfo() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                // Fixed 1; the default branch below discards arg instead of memoizing it.
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new LinkInfo();
            case 4:
                return new MessageBuilder((byte[]) null, (float[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Re-reading PARSER under the class lock keeps two threads that both saw null
                    // from storing different parsers.
                    synchronized (LinkInfo.class) {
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
