/*
 * A message type with an int, three PageRequest fields and a list, plus an extension descriptor
 * built from it. Class loading first creates and registers the default instance, then builds the
 * descriptor from that instance. dynamicMethod serves instances, a builder, the field table and a
 * shared parser, and caches an initialization byte on code 2.
 */
package unnamed;

/** The header/footer card (CardType.HEADER_FOOTER_CARD): up to three child cards, with presence bits 1, 2, 4 in version. */
public final class Attribution extends GeneratedMessage implements MessageOrBuilder {
    public static final Attribution DEFAULT_INSTANCE;
    public static final Descriptor descriptor;
    private static volatile MessageParser PARSER;

    public int version;
    public PageRequest primary;
    public PageRequest secondary;
    public PageRequest tertiary;
    private byte memoizedIsInitialized = 2;
    /**
     * Every new instance starts out pointing at the same static ProtobufArrayList.b object, so
     * that reference is not private to one message.
     */
    public ProtoList extras = ProtobufArrayList.b;

    static {
        Attribution attribution = new Attribution();
        DEFAULT_INSTANCE = attribution;
        GeneratedMessage.registerDefaultInstance(Attribution.class, attribution);
        // This must stay below the DEFAULT_INSTANCE assignment, because static code runs in text
        // order and this call reads that field twice.
        descriptor = GeneratedMessage.newExtension(PageRequest.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 143211957, ExtensionType.MESSAGE);
    }

    private Attribution() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objArr = {"", "", ItemRecord2.class, "", "", ""};
                // The table is rebuilt on every code-3 call, and ItemRecord2.class is the one
                // class reference it passes.
                return buildMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Attribution();
            case 4:
                return new MessageBuilder((boolean[][][]) null, (byte[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // This is double-checked locking: the volatile read skips the lock once PARSER is
                // set, and the recheck under the class lock keeps two threads from each installing
                // a parser.
                if (messageParser == null) {
                    synchronized (Attribution.class) {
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
