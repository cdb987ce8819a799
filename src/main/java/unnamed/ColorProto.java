/*
 * Holds one colour as a message, with eleven public fields for channels, ids, names and theme
 * colours, and one shared default instance. Method a answers requests by number after subtracting
 * one: 0 gives the byte 1, 2 the field names, 3 a new empty instance, 4 a builder over the
 * default, 5 the default itself and 6 a parser that is made once on first use.
 */
package unnamed;

/** A colour of a collexion: its channels, its id and name, and the theme colours drawn from it. */
public final class ColorProto extends GeneratedMessage implements MessageOrBuilder {

    /**
     * Volatile so that the double-checked creation in a shows the fully built parser to other
     * threads. It stays null until first requested.
     */
    private static volatile MessageParser parser;

    public static final ColorProto DEFAULT_INSTANCE = new ColorProto();
    /**
     * Same object as DEFAULT_INSTANCE, under a second name.
     */
    public static final ColorProto defaultInstance = DEFAULT_INSTANCE;
    /** The extension whose value is this message, as FieldResolver finds it by number. */
    public static final Descriptor extension = GeneratedMessage.L(ProtoRegistry.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 42236261, ExtensionType.MESSAGE);

    static {
        G(ColorProto.class, DEFAULT_INSTANCE);
    }

    public int bits;
    public int red;
    public int green;
    public int blue;
    public int alpha;
    public String colorId = "";
    public String name = "";
    public String label = "";
    public int primaryColor;
    public int secondaryColor;
    public int accentColor;

    private ColorProto() {
    }

    @Override
    protected final Object a(final int methodToInvoke, Object arg) {
        // Requests are numbered from 1, so request 7 lands on case 6, the parser. Request 2 (case
        // 1) and any unlisted number give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // The names follow the fields' declaration order.
                final Object[] objects = {"bits", "red", "green", "blue", "alpha", "colorId", "name", "label", "primaryColor", "secondaryColor", "accentColor"};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ColorProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = ColorProto.parser;
                if (parser == null) {
                    // Second check under the class lock, so that two threads that both saw null
                    // still make only one parser.
                    synchronized (ColorProto.class) {
                        parser = ColorProto.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            ColorProto.parser = parser;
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
