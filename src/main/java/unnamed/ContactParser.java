/*
 * A message type with one string, title, and a parser made on first request. The static block
 * builds the one default instance, hands it to G, and keeps what L returns for it, the number as
 * given and ExtensionType.MESSAGE as parser.
 */
package unnamed;

public final class ContactParser extends GeneratedMessage implements MessageOrBuilder {
    public static final ContactParser DEFAULT_INSTANCE;
    public static final ContactParser defaultInstance;
    public static final Descriptor parser;
    private static volatile MessageParser PARSER;
    /**
     * Starts at 2, and a returns it as it stands for request 1. Any request outside the listed
     * cases sets it to 0 for a null obj and to 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    /** The title; HeaderCardBuilder names this message PageTitle. */
    public String title;

    static {
        ContactParser instance = new ContactParser();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(ContactParser.class, instance);
        defaultInstance = instance;
        parser = GeneratedMessage.L(FileSyntax.defaultInstance, instance, instance, 151261171, ExtensionType.MESSAGE);
    }

    private ContactParser() {
        this.title = "";
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Requests are numbered from 1, so case 0 is request 1. Request 3 returns what D gives, 4
        // a new instance, 5 a builder, 6 the default instance and 7 the parser. Request 2 falls to
        // the default case.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new ContactParser();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once, then again under the class lock, so two racing
                // callers end up sharing one InstanceParser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ContactParser.class) {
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
