/*
 * A page request with a collexion id and a continuation token, both empty by default. Its static
 * block creates and registers the default instance, then builds METHOD, which links it to
 * CollexionFollowersResponse. dynamicMethod returns a constant 1 for method 1 and otherwise serves
 * message info, new instances, a builder, the default instance or the shared parser.
 */
package unnamed;

/** Asks for one page of a collexion's followers: the collexion and the token of the page (empty for the first). */
public final class CollexionFollowersRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final CollexionFollowersRequest DEFAULT_INSTANCE;
    /** The method that answers this request, with a CollexionFollowersResponse; no file gives its number. */
    public static final Descriptor METHOD;
    private static volatile MessageParser parser;
    public int bitField0;
    public String collexionId = "";
    public String continuationToken = "";

    private CollexionFollowersRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new CollexionFollowersRequest();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser result = parser;
                if (result == null) {
                    // Double-checked locking: only a thread that still sees null under the lock
                    // creates the parser, so every caller gets the same one.
                    synchronized (CollexionFollowersRequest.class) {
                        result = parser;
                        if (result == null) {
                            result = new InstanceParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }

    static {
        // The block sits at the end of the class but still runs once at class load.
        // DEFAULT_INSTANCE must be assigned before newExtension receives it, or METHOD would be
        // built around null.
        CollexionFollowersRequest message = new CollexionFollowersRequest();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(CollexionFollowersRequest.class, message);
        METHOD = newExtension(DEFAULT_INSTANCE, null, CollexionFollowersResponse.DEFAULT_INSTANCE, 90000017,
                ExtensionType.MESSAGE);
    }
}
