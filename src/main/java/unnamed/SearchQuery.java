/*
 * Message type with a single query string and a private bitField0 int. At class load it passes its
 * default instance to G and builds descriptor from FileSyntax.defaultInstance with FilterMessage's
 * number. Method a returns a fixed 1 for request 1 and otherwise instances, a builder, the default
 * or a parser built once.
 */
package unnamed;

public final class SearchQuery extends GeneratedMessage implements MessageOrBuilder {
    public static final SearchQuery defaultInstance = new SearchQuery();
    public static final Descriptor descriptor;

    static {
        G(SearchQuery.class, defaultInstance);
        descriptor = GeneratedMessage.L(FileSyntax.defaultInstance, defaultInstance, defaultInstance, 87073932, ExtensionType.MESSAGE);
    }

    private SearchQuery() {
        // query starts empty rather than null on every constructed instance.
        this.query = "";
    }

    private int bitField0;
    public String query;

    @Override
    protected final Object a(int method, Object arg) {
        Object[] args;
        Object obj;
        switch (method - 1) {
            case 0:
                obj = (byte) 1;
                break;
            case 2:
                args = new Object[]{"", ""};
                obj = D(defaultInstance, "", args);
                break;
            case 3:
                obj = new SearchQuery();
                break;
            case 4:
                // Only two null arguments here; their casts pick which MessageBuilder overload
                // runs.
                obj = new MessageBuilder((short[][]) null, (byte[]) null);
                break;
            case 5:
                obj = defaultInstance;
                break;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SearchQuery.class) {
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
                // Unlisted requests return null and change nothing.
                obj = null;
                break;
        }
        return obj;
    }

    private static volatile MessageParser PARSER;
}
