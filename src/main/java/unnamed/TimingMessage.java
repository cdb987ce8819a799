/*
 * Declares a message with two private long fields and three private int fields; a answers numbered
 * requests for a fixed byte, the GeneratedMessage.D result, a new instance, a new MessageBuilder,
 * the default instance or a shared parser.
 */
package unnamed;

public final class TimingMessage extends GeneratedMessage implements MessageOrBuilder {

    private TimingMessage() {
    }

    private long startTime;
    private long endTime;
    private int index;
    private int sequence;
    private int state;

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Request 1 always returns the byte 1; no per-instance flag is kept.
                return (byte) 1;
            case 2:
                return GeneratedMessage.D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TimingMessage();
            case 4:
                return new MessageBuilder((int[][][]) null, (boolean[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Copying the volatile PARSER into a local means the fast path reads the field
                // once; the second read inside the lock catches a parser another thread has just
                // stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TimingMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    public static final TimingMessage DEFAULT_INSTANCE;

    private static volatile MessageParser PARSER;

    static {
        TimingMessage timingMessage = new TimingMessage();
        DEFAULT_INSTANCE = timingMessage;
        GeneratedMessage.G(TimingMessage.class, timingMessage);
    }
}
