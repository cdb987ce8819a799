/*
 * Answers the message runtime's numbered requests for a StatusInfo through a, and registers the
 * shared default instance with G when the class loads. The parser is made once, on the first
 * request for it, and shared after that.
 */
package unnamed;

/** A collexion's status for the viewer: its type and text. */
public final class StatusInfo extends GeneratedMessage implements MessageOrBuilder {

    private static volatile MessageParser parser;

    public static final StatusInfo DEFAULT_INSTANCE = new StatusInfo();

    static {
        G(StatusInfo.class, DEFAULT_INSTANCE);
    }

    public int type;
    /** Whether new content waits, as the activity's StatusProvider tells. */
    public boolean status;
    public String text = "";

    public StatusInfo() {
    }

    @Override
    protected final Object a(final int methodToInvoke, Object arg) {
        // Request numbers start at 1; request 2, and any request outside 1 to 7, returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                final Object[] objects = {"type", "text"};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new StatusInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Reads the volatile field once, then checks again under the class lock, so
                // threads racing on the first request build just one parser and later requests
                // take no lock.
                MessageParser parser = StatusInfo.parser;
                if (parser == null) {
                    synchronized (StatusInfo.class) {
                        parser = StatusInfo.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            StatusInfo.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
