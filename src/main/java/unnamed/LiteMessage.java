/*
 * Message with no declared fields besides its bit field. One shared default instance is registered
 * with GeneratedMessage at class load, and the dispatch method answers the message runtime's
 * numbered requests.
 */
package unnamed;

public final class LiteMessage extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser DEFAULT_PARSER;
    public static final LiteMessage DEFAULT_INSTANCE = new LiteMessage();
    public int bitField0;

    static {
        GeneratedMessage.G(LiteMessage.class, DEFAULT_INSTANCE);
    }

    private LiteMessage() {
        super();
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Requests are numbered from 1, so subtracting one maps them to cases. Request 1 answers
        // byte 1, 3 the info built from the default instance, 4 a new message, 5 a builder, 6 the
        // default instance and 7 the parser. Any other request gives null.
        switch(method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {""};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new LiteMessage();
            }
            case 4: {
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (char[]) null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile read lets callers skip the lock once a
                // parser exists. The second read under the lock keeps two threads from both
                // creating one.
                MessageParser parser = DEFAULT_PARSER;
                if(parser == null) {
                    synchronized(LiteMessage.class) {
                        parser = DEFAULT_PARSER;
                        if(parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            DEFAULT_PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                return null;
            }
        }
    }
}
