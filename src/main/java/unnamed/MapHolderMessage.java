/*
 * Declares a message holding a StringMapMessage value and an int id; its a method serves numbered
 * requests for a fixed byte, the GeneratedMessage.D result, a new instance, a new MessageBuilder,
 * the default instance or a shared parser.
 */
package unnamed;

public final class MapHolderMessage extends GeneratedMessage implements MessageOrBuilder {

    private MapHolderMessage() {
    }

    private StringMapMessage mapValue;

    private int holderId;

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // D receives a two-element object array here, where the field-less messages in
                // this package pass null.
                return GeneratedMessage.D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new MapHolderMessage();
            case 4:
                return new MessageBuilder((byte[][]) null, (byte[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (MapHolderMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The parser is built around DEFAULT_INSTANCE and stored in PARSER, so
                            // every parser request after the first returns this same object.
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

    public static final MapHolderMessage DEFAULT_INSTANCE;

    private static volatile MessageParser PARSER;

    static {
        MapHolderMessage mapHolderMessage = new MapHolderMessage();
        DEFAULT_INSTANCE = mapHolderMessage;
        GeneratedMessage.G(MapHolderMessage.class, mapHolderMessage);
    }
}
