/*
 * A generated message type with one string field, url, that the static block registers as a
 * message extension keyed to FileSyntax's default instance. a(int, Object) answers the runtime's
 * numbered requests with the initialization flag, the message info, a new instance, a builder, the
 * default instance or the shared parser.
 */
package unnamed;

public final class AlbumParser extends GeneratedMessage implements MessageOrBuilder {
    public static final AlbumParser DEFAULT_INSTANCE;
    public static final AlbumParser defaultInstance;
    public static final Descriptor parser;
    private static volatile MessageParser PARSER;
    private byte memoizedIsInitialized = 2;
    /** The image url; HeaderCardBuilder names this message ImageHolder. */
    public String url;

    static {
        AlbumParser instance = new AlbumParser();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(AlbumParser.class, instance);
        defaultInstance = instance;
        parser = GeneratedMessage.L(FileSyntax.defaultInstance, instance, instance, 151261172, ExtensionType.MESSAGE);
    }

    private AlbumParser() {
        // url starts empty rather than null, so a fresh instance, the default one included, reads
        // as an empty string.
        this.url = "";
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // The message info lists no field objects for this type.
                return D(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new AlbumParser();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // The volatile PARSER is checked again under the class lock, so at most one parser
                // is built.
                if (messageParser == null) {
                    synchronized (AlbumParser.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
