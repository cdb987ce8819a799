/*
 * Defines a message type with three strings, a boolean, three message-typed fields and two ints,
 * plus a cached initialization byte named Byte. Its default instance goes to G, and no extension
 * descriptor is built. The a method reads the byte for code 1, sets it for code 2 and unknown
 * codes, supplies new instances, builders and the default, and returns a parser created once on
 * first use.
 */
package unnamed;

public final class Session4 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    /**
     * The value 2 is never produced by a, so it marks the byte as not yet recorded.
     */
    private byte Byte = 2;
    public static final Session4 DEFAULT_INSTANCE = new Session4();
    public String token_ = "";
    public String host_ = "";
    public String keyStore_ = "";
    /**
     * Starts false, and the int fields below start at 0, so a fresh instance matches the default
     * one.
     */
    public boolean enabled_;
    public ThumbnailSpec policy_;
    public ReportMessage2 settings_;
    public TextValue2 region_;
    public int timeoutSeconds_;
    public int flags_;

    static {
        G(Session4.class, DEFAULT_INSTANCE);
    }

    private Session4() {
    }

    // Operation dispatch for the message runtime.
    @Override
    protected final Object a(int i, Object obj) {
        boolean initialized = true;
        switch (i - 1) {
            case 0:
                return Byte;
            case 1:
            default:
                // Only the nullness of obj matters here: a non-null value of any kind stores 1.
                if (obj == null) {
                    initialized = false;
                }
                Byte = initialized ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            case 3:
                return new Session4();
            case 4:
                return new MessageBuilder((int[]) null, (short[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // The first thread to take the class lock while PARSER is still null builds the
                // parser; the rest see it through the volatile read.
                if (messageParser == null) {
                    synchronized (Session4.class) {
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
