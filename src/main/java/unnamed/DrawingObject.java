/*
 * A message holding a drawing's text and address strings, an attribute, an integer aspect ratio, a
 * list and a bit field; the strings start non-null and the list starts as ProtobufArrayList.b. Its
 * runtime hook a returns the byte 1, a fresh instance, a builder over the default, the default
 * itself, or one lazily made parser.
 */
package unnamed;

/** A drawing that a post embeds: its texts, links, image, attribute and aspect ratio. */
public final class DrawingObject extends GeneratedMessage implements MessageOrBuilder {

    private static volatile MessageParser parser;

    /**
     * This is initialised in its declaration, which runs before the static block below, so G
     * receives a built instance rather than null.
     */
    public static final DrawingObject DEFAULT_INSTANCE = new DrawingObject();

    static {
        G(DrawingObject.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public String description = "";
    public String url = "";
    public String id = "";
    public String sourceUrl = "";
    public String thumbnailUrl = "";
    public String imageUrl = "";
    public Attribute attribute;
    public int aspectRatio;
    public ProtoList attributes = ProtobufArrayList.b;
    public String title = "";

    private DrawingObject() {
    }

    @Override
    protected final Object a(final int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DrawingObject();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // The parser is checked again under the class lock, so only one parser is ever stored
            // even when threads race to the first request.
            case 6: {
                MessageParser parser = DrawingObject.parser;
                if (parser == null) {
                    synchronized (DrawingObject.class) {
                        parser = DrawingObject.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            DrawingObject.parser = parser;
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
