/*
 * A message combining author, audience and reaction sub-messages with a title, a like count, an
 * item id and a bit-field int. It is registered as a message-typed extension of the type behind
 * ProtoRegistry.defaultInstance. Dispatch answers framework requests by number; it has no
 * initialization checks, so dispatch(1) gives 1 and dispatch(2) stores nothing.
 */
package unnamed;

public final class SocialSummary extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER = null;
    public static final SocialSummary DEFAULT_INSTANCE = new SocialSummary();
    public static final Descriptor socialExtension;
    public ProtoNamedRecord author;
    public CardRequestSpec audience;
    public LabelMessage2 reactions;
    public String title = "";
    public int likes;
    public int bitField0;
    public String itemId_ = "";
    public LabelMessage2 nested_;

    private SocialSummary() {
    }

    static {
        registerDefaultInstance(SocialSummary.class, DEFAULT_INSTANCE);
        // StatusEvent registers the same number against FileSyntax.defaultInstance.
        socialExtension = GeneratedMessage.newExtension(ProtoRegistry.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 104808687, ExtensionType.MESSAGE);
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new SocialSummary();
            case 4:
                // The cast null arguments only select the builder constructor.
                return new MessageBuilder((short[]) null, (short[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SocialSummary.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            // The second check under the lock makes concurrent first calls agree
                            // on one parser.
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
