/*
 * Declares a message of four int fields plus a bitfield, with its default instance registered when
 * the class loads. Its dynamicMethod hands the runtime fresh instances, builders, the default
 * instance and one parser that all callers share.
 */
package unnamed;

/** A version number of up to four parts: major, minor, micro and patch, each with its presence bit. */
public final class VersionProto extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final VersionProto DEFAULT_INSTANCE = new VersionProto();
    public int bitfield;
    public int major;
    public int minor;
    public int micro;
    public int patch;

    static {
        GeneratedMessage.registerDefaultInstance(VersionProto.class, DEFAULT_INSTANCE);
    }

    private VersionProto() {}

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new VersionProto();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is read once into a local, so the common path makes a single volatile
                // read. The second check under the class lock keeps two racing threads from each
                // building a parser, so every caller gets the same one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionProto.class) {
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
