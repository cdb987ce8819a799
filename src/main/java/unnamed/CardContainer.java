/*
 * Holds several text, entry-list, dimension and request sub-messages plus a list, and exposes them
 * to the runtime through a field table rather than accessors. The static block sets
 * DEFAULT_INSTANCE, registers it, then builds the extension descriptor from it. dynamicMethod
 * answers numbered requests for the cached init byte, the table, new instances, a builder, the
 * default and a lazily made parser.
 */
package unnamed;

public final class CardContainer extends GeneratedMessage implements MessageOrBuilder {
    public TextValue2 body;
    public EntryList entries;
    public Dimensions3 footer;
    public ContentRequest header;
    public static final CardContainer DEFAULT_INSTANCE;
    public static final Descriptor descriptor;
    private static volatile MessageParser PARSER;

    public int id;
    public ContentRequest contentRequest;
    public TextValue2 title;
    public Dimensions3 dimensions;
    public ReportMessage2 thumbnail;
    public EntryList host;
    public MediaItemDetail actions;
    public TextValue2 subtitle;
    public TextValue2 extras;
    private byte memoizedIsInitialized = 2;
    public ProtoList options = ProtobufArrayList.b;

    static {
        CardContainer cardContainer = new CardContainer();
        DEFAULT_INSTANCE = cardContainer;
        GeneratedMessage.registerDefaultInstance(CardContainer.class, cardContainer);
        // This is placed after DEFAULT_INSTANCE is set because it passes that field; placed above
        // it, both of those arguments would still be null.
        descriptor = GeneratedMessage.newExtension(PageRequest.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 78631618, ExtensionType.MESSAGE);
    }

    private CardContainer() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                // The table is built afresh on each code-3 call, and SectionConfig.class is the
                // one class named in it.
                Object[] objArr = {"", "", "", "", "", "", "", SectionConfig.class, "", "", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new CardContainer();
            case 4:
                return new MessageBuilder((boolean[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CardContainer.class) {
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
