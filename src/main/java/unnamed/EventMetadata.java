/*
 * A message type whose one default instance is registered in the static block. dynamicMethod
 * shifts its op code down by one and uses it to make new instances and builders, return the
 * default instance, or build one shared parser on first use.
 */
package unnamed;

/** What every logged event of a contact sheet carries: the application, the account, the event's kind and mode, and the position of the interaction. */
public final class EventMetadata extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final EventMetadata DEFAULT_INSTANCE = new EventMetadata();
    public int bitField;
    public Extent extent;
    public int mode;
    public UserAccount account;
    public int kind;
    public Position position;
    public int eventKind;

    static {
        GeneratedMessage.registerDefaultInstance(EventMetadata.class, DEFAULT_INSTANCE);
    }

    private EventMetadata() {}

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        switch (op - 1) {
            case 0:
                // Always answers 1 for this op, because no initialization byte is kept.
                return (byte) 1;
            case 3:
                return new EventMetadata();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is checked a second time under the class lock, so racing threads
                // create only one; volatile makes it visible once set.
                MessageParser parser = EventMetadata.PARSER;
                if (parser == null) {
                    synchronized (EventMetadata.class) {
                        parser = EventMetadata.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            EventMetadata.PARSER = parser;
                        }
                    }
                }
                return parser;
            // Op 2 and any other unlisted op return null and change no state.
            default:
                return null;
        }
    }
}
