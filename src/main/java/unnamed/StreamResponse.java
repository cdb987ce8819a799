/*
 * Holds a stream response's header and answers the message runtime through dynamicMethod, mapping
 * each op to the shared default instance, a new message or builder, or a parser made once.
 */
package unnamed;

/** A stream's response as the home stream's card builders read it: its header, the stream's items. */
public final class StreamResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final StreamResponse DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public NestedMessage header;

    static {
        // Set before registering, so the registry never receives null.
        DEFAULT_INSTANCE = new StreamResponse();
        GeneratedMessage.registerDefaultInstance(StreamResponse.class, DEFAULT_INSTANCE);
    }

    private StreamResponse() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Shifted by one: op 1 gives the byte 1, op 3 the message info, op 4 a new message, op 5 a
        // builder over the default, op 6 the default, op 7 the parser; others give null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new StreamResponse();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Rechecked under the class lock, so one parser is built and later calls skip the
                // lock.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (StreamResponse.class) {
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
}
