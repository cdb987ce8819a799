/*
 * Declares an article message with string fields that start empty, an Attribute, an int aspect
 * ratio and a list, plus one shared default instance. That default is registered with the runtime
 * and is the value of an extension on Attribute's default message. The hook a gives the runtime
 * new instances, a builder and a parser that is built once.
 */
package unnamed;

/** An article object that a post embeds: its texts, links, image, attribute and aspect ratio. */
public final class Envelope2 extends GeneratedMessage implements MessageOrBuilder {

    private static volatile MessageParser parser;

    /**
     * Must stay above extension: static fields initialise in text order, so moving it below would
     * hand the extension call null.
     */
    public static final Envelope2 DEFAULT_INSTANCE = new Envelope2();
    /** The extension whose value is this message, as FieldResolver finds it by number. */
    public static final Descriptor extension = GeneratedMessage.L(Attribute.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 42397230, ExtensionType.MESSAGE);

    static {
        G(Envelope2.class, DEFAULT_INSTANCE);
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
    /**
     * Every new instance starts with the same list object, ProtobufArrayList.b.
     */
    public ProtoList attributes = ProtobufArrayList.b;
    public String title = "";

    private Envelope2() {
    }

    @Override
    protected final Object a(final int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Envelope2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The local shadows the static field, so the field is reached through Envelope2
                // here and inside the lock.
                MessageParser parser = Envelope2.parser;
                if (parser == null) {
                    synchronized (Envelope2.class) {
                        parser = Envelope2.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            Envelope2.parser = parser;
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
