/*
 * The static block registers DEFAULT_INSTANCE and builds errorExtension from FileSyntax's default
 * instance, this message's default instance in both message slots, and a fixed number. dispatch
 * answers the message runtime's requests by id: it reads or sets the initialized byte, makes
 * instances and builders, and creates the shared parser once, on first request.
 */
package unnamed;

/**
 * Asks for the translation of one comment (name: the comment's id); the answer is a LinkDetail.
 * errorExtension is the RPC method's request extension; its number is this build's own (no file
 * gives it).
 */
public final class TranslationRequest extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER = null;
    public static final TranslationRequest DEFAULT_INSTANCE = new TranslationRequest();
    public static final Descriptor errorExtension;
    public int flags;
    public String name = "";
    /**
     * dispatch's default branch only ever stores 0 or 1, so the starting 2 marks a byte that has
     * not been set.
     */
    private byte memoizedIsInitialized = 2;

    private TranslationRequest() {
    }

    static {
        registerDefaultInstance(TranslationRequest.class, DEFAULT_INSTANCE);
        errorExtension = GeneratedMessage.newExtension(FileSyntax.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 199900001, ExtensionType.MESSAGE);
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                // The message info here receives an array of two empty strings rather than null.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new TranslationRequest();
            case 4:
                // Each null argument carries its own cast because the casts pick which
                // MessageBuilder constructor overload runs; several three-argument overloads
                // exist, so bare nulls would be ambiguous.
                return new MessageBuilder((char[][][]) null, (short[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (TranslationRequest.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // A null argument stores 0 and any other argument stores 1; the call returns null.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
        }
    }
}
