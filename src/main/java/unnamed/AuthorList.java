/*
 * A generated message with a card action, a list of avatars and a total count; the static block
 * makes one default instance and registers it, and a answers each call by its code, returning the
 * default instance, a new instance or builder, the message info or a lazily made parser.
 */
package unnamed;

public final class AuthorList extends GeneratedMessage implements MessageOrBuilder {
    public static final AuthorList DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public CardAction action;
    public ProtoList avatars = ProtobufArrayList.EMPTY;
    public int totalCount;
    /**
     * 2 means not yet known; the default branch of a sets it to 0 for a null obj and to 1
     * otherwise, and code 1 reads it back.
     */
    private byte memoizedIsInitialized = 2;

    static {
        AuthorList instance = new AuthorList();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(AuthorList.class, instance);
    }

    private AuthorList() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // The code is shifted by one, so code 1 lands on case 0 and code 7 on case 6; codes 0 and
        // 2, and any code above 7, fall to the default branch and return null.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new AuthorList();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // The parser is made on first request only: the volatile field is read without a
                // lock, then checked again under the class lock, so two threads asking at once
                // still share one parser.
                if (messageParser == null) {
                    synchronized (AuthorList.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
