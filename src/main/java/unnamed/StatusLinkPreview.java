/*
 * Answers the message runtime's numbered requests for a StatusLinkPreview through dynamicMethod,
 * after the static block registers the default instance at class load. Request 1 always reports it
 * initialised, 3 gives its field layout, 4 a new empty message, 5 a builder, 6 the shared default
 * and 7 the lazily made parser.
 */
package unnamed;

/** One link previewed on a status card: the link (its title and target) and the favicon of its site. */
public final class StatusLinkPreview extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final StatusLinkPreview DEFAULT_INSTANCE = new StatusLinkPreview();
    public LinkInfo link;
    public ImageInfo favicon;

    static {
        GeneratedMessage.registerDefaultInstance(StatusLinkPreview.class, DEFAULT_INSTANCE);
    }

    private StatusLinkPreview() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Subtracting 1 maps request numbers onto cases 0 to 6; request 2 and any other number
        // give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StatusLinkPreview();
            case 4:
                return new MessageBuilder((byte[]) null, (float[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked under the class lock, so only one parser is ever built.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (StatusLinkPreview.class) {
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
