/*
 * A message type with two strings, an int and several sub-messages, also published through
 * descriptor as an extension keyed on PageRequest's default instance. Load order matters: the
 * instance is created and registered, and only then does newExtension receive it. All runtime
 * access goes through dynamicMethod, whose code 2 records 0 for a null argument and 1 otherwise.
 */
package unnamed;

public final class CardDetails extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Starts as an empty string, not null, like name_, so a fresh instance holds no null string.
     */
    public String label = "";
    public static final CardDetails DEFAULT_INSTANCE;
    public static final Descriptor descriptor;
    private static volatile MessageParser PARSER;

    public int id;
    public TextValue2 title;
    public TextValue2 subtitle;
    public TextBinding link;
    public ThumbnailSpec thumbnail;
    public LinkTarget target;
    private byte memoizedIsInitialized = 2;
    public String name_ = "";

    static {
        CardDetails cardDetails = new CardDetails();
        DEFAULT_INSTANCE = cardDetails;
        GeneratedMessage.registerDefaultInstance(CardDetails.class, cardDetails);
        descriptor = GeneratedMessage.newExtension(PageRequest.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 169423629, ExtensionType.MESSAGE);
    }

    private CardDetails() {
        ProtobufArrayList emptyByteString2 = ProtobufArrayList.b;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new CardDetails();
            case 4:
                // Code 5 returns a builder from a three-argument MessageBuilder constructor; the
                // null arrays are cast only to pick that overload.
                return new MessageBuilder((float[][]) null, (char[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CardDetails.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
