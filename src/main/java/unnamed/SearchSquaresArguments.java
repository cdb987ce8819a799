/*
 * A generated message carrying a query string and a presence bit field. Its shared default
 * instance is created and registered when the class loads. dynamicMethod answers the runtime's
 * numbered requests: initialization state, message info, a new instance, a builder, the default
 * instance, or a parser created once.
 */
package unnamed;

public final class SearchSquaresArguments extends GeneratedMessage implements MessageOrBuilder {
    public static final SearchSquaresArguments DEFAULT_INSTANCE;
    public String query;
    public int bitField0;
    private static volatile MessageParser PARSER;

    @Override
    protected final Object dynamicMethod(int method, Object arg1) {
        // The switch is offset by one, so method 1 lands on case 0. Numbers with no case,
        // including 2, return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SearchSquaresArguments();
            case 4:
                return new MessageBuilder((int[]) null, (short[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked creation of the shared parser. The class lock is taken only while
                // the parser is still null, and the second read stops two threads from each
                // creating one.
                if (parser == null) {
                    synchronized (SearchSquaresArguments.class) {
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

    static {
        SearchSquaresArguments message = new SearchSquaresArguments();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(SearchSquaresArguments.class, message);
    }

    private SearchSquaresArguments() {
        this.query = "";
    }
}
