/*
 * Holds who can see a collexion, a visibility type and a domain name, as a generated message with
 * one shared default instance, which is handed to G with the class when the class loads.
 */
package unnamed;

/** Who can see a collexion: its visibility type and domain. */
public final class VisibilityInfo extends GeneratedMessage implements MessageOrBuilder {

    private static volatile MessageParser parser;

    public static final VisibilityInfo DEFAULT_INSTANCE = new VisibilityInfo();

    static {
        G(VisibilityInfo.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public int visibilityType;
    public String domainName = "";

    private VisibilityInfo() {
    }

    @Override
    protected final Object a(final int methodToInvoke, Object arg) {
        // The code is shifted down by one: code 1 returns the byte 1, code 3 what D builds from
        // the three field names, and codes 4 to 7 a new message, a builder, the shared default and
        // the parser; code 2 and any other code return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                final Object[] objects = {"bitField0", "visibilityType", "domainName"};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new VisibilityInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The parser is built once, on first request: the volatile field is read without
                // the lock, then read again under the class lock, so only one parser is ever made.
                MessageParser parser = VisibilityInfo.parser;
                if (parser == null) {
                    synchronized (VisibilityInfo.class) {
                        parser = VisibilityInfo.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            VisibilityInfo.parser = parser;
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
