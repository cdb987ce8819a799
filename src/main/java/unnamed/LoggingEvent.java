/*
 * A generated message of one logged event. The static block registers the shared default instance
 * under its class. dynamicMethod answers each numbered request from the message runtime, such as a
 * new instance, a builder, the default or the parser.
 */
package unnamed;

/** One logged event: a visual element event or a client event, with its metadata. */
public final class LoggingEvent extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final LoggingEvent DEFAULT_INSTANCE = new LoggingEvent();
    public int bitField;
    public Wrapper2 visualElementEvent;
    public EventMetadata metadata;
    public SessionState3 clientEvent;

    static {
        GeneratedMessage.registerDefaultInstance(LoggingEvent.class, DEFAULT_INSTANCE);
    }

    private LoggingEvent() {}

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        // The request is shifted down by one, so op 7 lands on case 6 and gets the parser; an op
        // with no case gets null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new LoggingEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = LoggingEvent.PARSER;
                // Double-checked under the class lock, with the field volatile, so threads racing
                // here share one parser.
                if (parser == null) {
                    synchronized (LoggingEvent.class) {
                        parser = LoggingEvent.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            LoggingEvent.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
