/*
 * A message holding an action and a title, kept as one registered default instance. Its hook
 * answers requests by id and caches in a byte whether the message is initialized.
 */
package unnamed;

public final class CardAttachment extends GeneratedMessage implements MessageOrBuilder {
    public static final CardAttachment DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public CardAction action;
    public TextValue2 title;
    /**
     * Stays 2 until a hook call with an unlisted id stores 1 or 0; id 1 reads it back.
     */
    private byte memoizedIsInitialized = 2;

    static {
        CardAttachment instance = new CardAttachment();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(CardAttachment.class, instance);
    }

    private CardAttachment() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new CardAttachment();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    // The re-read under the lock keeps two racing threads from each making a
                    // parser.
                    synchronized (CardAttachment.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Id 2 and ids above 7 land here. A non-null argument stores 1 and a null one
                // stores 0, which a later id-1 call returns.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
