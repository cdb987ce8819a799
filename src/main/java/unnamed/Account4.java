/*
 * Defines a message type holding two strings and two ints. Its one shared default instance is
 * passed to G, and is combined with DisplayOptions2's default to build the EXTENSION descriptor
 * through L. Callers reach the type through a, which answers by request code and hands out a
 * parser that is built on first request and reused after that.
 */
package unnamed;

public final class Account4 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final Account4 DEFAULT_INSTANCE = new Account4();
    public static final Descriptor EXTENSION;
    public String label_ = "";
    public String address_ = "";
    public int number_ ;
    public int flags;

    static {
        G(Account4.class, DEFAULT_INSTANCE);
        // Must run after the DEFAULT_INSTANCE declaration so the instance already exists, and that
        // one instance fills both the second and the third argument.
        EXTENSION = GeneratedMessage.L(DisplayOptions2.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 144785215, ExtensionType.MESSAGE);
    }

    private Account4() {
    }

    // Operation dispatch for the message runtime.
    @Override
    protected final Object a(int i, Object obj) {
        // Codes shift down by one, so request 1 lands on case 0 and always gets 1, while request 2
        // and any unknown code get null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Account4();
            case 4:
                return new MessageBuilder((char[][][]) null, (char[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // Double-checked locking: the volatile field is read into a local, then checked
                // again under the class lock so that two racing threads cannot both install a
                // parser.
                if (messageParser == null) {
                    synchronized (Account4.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
