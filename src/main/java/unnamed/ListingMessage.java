/*
 * Defines a message with a count and a nested ReviewFlagsMessage that stays null until it is set.
 * The runtime creates, builds and parses the message through dispatchMethod. Class loading
 * registers DEFAULT_INSTANCE and builds messageInfo as an extension descriptor on the FileSyntax
 * default instance.
 */
package unnamed;

public final class ListingMessage extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public static final ListingMessage DEFAULT_INSTANCE = new ListingMessage();
    public static final Descriptor messageInfo;
    static {
        GeneratedMessage.registerDefaultInstance(ListingMessage.class, DEFAULT_INSTANCE);
        messageInfo = GeneratedMessage.newSingularExtension(FileSyntax.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 82685829, ExtensionType.MESSAGE);
    }

    private ListingMessage() {}

    public int count;
    /**
     * Has no initializer, so it is null in a fresh or default message, and code reading it must
     * handle that case.
     */
    public ReviewFlagsMessage items;

    // Answers the message runtime's requests, selected by method code.
    @Override
    protected final Object dispatchMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ListingMessage();
            case 4:
                return new MessageBuilder((float[][][]) null, (short[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Fast path: after the first request, this volatile read returns the stored parser
                // without taking the class lock.
                MessageParser parser = ListingMessage.parser;
                if (parser == null) {
                    synchronized (ListingMessage.class) {
                        parser = ListingMessage.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            ListingMessage.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
