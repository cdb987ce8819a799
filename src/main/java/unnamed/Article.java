/*
 * Defines a message holding title, summary and body text plus an int code, whose only entry point
 * for framework requests is dynamicMethod. Each request number selects one action: report
 * initialization, build message info, create an instance or builder, or return the shared default
 * instance or parser. The static block creates and registers the default instance when the class
 * is first initialized.
 */
package unnamed;

public final class Article extends GeneratedMessage implements MessageOrBuilder {

    private Article() {
    }

    public String title = "";

    public String summary = "";

    public int code;

    public String body = "";

    private static volatile MessageParser PARSER;
    public static final Article DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        // Subtracting one maps requests 1 to 7 onto cases 0 to 6. Other values, such as 0 or 8,
        // reach the final null return.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:{
                Object[] objects = new Object[] { "", "", "",
                        "" };
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new Article();
            case 4:
                return new MessageBuilder((boolean[][]) null, (int[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Article.class) {
                        parser = PARSER;
                        if (parser == null)
                            PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
                    }
                }

                return parser;
        }
        return null;
    }

    static {
        Article defaultInstance = new Article();
        registerDefault(Article.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
