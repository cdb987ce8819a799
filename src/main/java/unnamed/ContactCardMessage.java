/*
 * Declares an extension message with a bit field and a cardId string, tied to ProtoRegistry's
 * default instance under the same number 151261179 that ContactCardKey uses with FileSyntax.
 */
package unnamed;

public final class ContactCardMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final ContactCardMessage DEFAULT_INSTANCE;
    public static final Descriptor descriptor;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public String cardId = "";
    private byte memoizedIsInitialized = 2;

    static {
        ContactCardMessage instance = new ContactCardMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(ContactCardMessage.class, instance);
        descriptor = GeneratedMessage.L(ProtoRegistry.defaultInstance, instance, instance, 151261179, ExtensionType.MESSAGE);
    }

    private ContactCardMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // Unlike ContactCardKey, which passes an empty array, this passes a two-entry
                // array to D alongside the default instance.
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ContactCardMessage();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // Checked again inside the class lock so two threads that both saw null still
                // store a single InstanceParser.
                if (messageParser == null) {
                    synchronized (ContactCardMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Ids 2, 8 and any other unhandled id record 1 for a non-null argument or 0 for
                // null, and return null.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
