/*
 * A request for one page of the account's followers, carrying the continuation token of the page
 * it asks for, plus METHOD, the descriptor that keys the call and its FollowersResponse answer.
 * The hook answers numbered requests as the other messages here do, with one parser created lazily
 * under the class lock.
 */
package unnamed;

/** Asks for one page of the account's followers: the token of the page (empty for the first). */
public final class FollowersRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final FollowersRequest DEFAULT_INSTANCE;
    /** The method that answers this request, with a FollowersResponse; no file gives its number (INVENTED). */
    public static final Descriptor METHOD;
    private static volatile MessageParser parser;
    /**
     * Presence bits; no code in this class sets them.
     */
    public int bitField0;
    /**
     * Empty asks for the first page; each further page repeats the token from the previous
     * response.
     */
    public String continuationToken = "";

    private FollowersRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Two object entries for the message's schema info.
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new FollowersRequest();
            case 4:
                // Unlike the other messages here, the builder comes from the no-argument
                // constructor.
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Read once; if still null, checked again under the lock so only one parser is
                // made.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (FollowersRequest.class) {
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
        FollowersRequest message = new FollowersRequest();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(FollowersRequest.class, message);
        // Built after registration and keyed to number 90000022, with FollowersResponse's default
        // instance as the answer type; reading it loads that class first.
        METHOD = newExtension(DEFAULT_INSTANCE, null, FollowersResponse.DEFAULT_INSTANCE, 90000022,
                ExtensionType.MESSAGE);
    }
}
