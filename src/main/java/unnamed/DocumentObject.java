/*
 * Its op-numbered hook hands the runtime the shared default instance, a new instance with the
 * starting values set below, a builder given the default instance, and one parser created on first
 * request.
 */
package unnamed;

/** A document that a post embeds: its texts, links, image, attribute and aspect ratio. */
public final class DocumentObject extends GeneratedMessage implements MessageOrBuilder {

    private static volatile MessageParser parser;

    public static final DocumentObject DEFAULT_INSTANCE = new DocumentObject();

    static {
        G(DocumentObject.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    /**
     * Each string field starts as the empty string rather than null, so a fresh or default message
     * can be read without a null check.
     */
    public String description = "";
    public String url = "";
    public String id = "";
    public String sourceUrl = "";
    public String thumbnailUrl = "";
    public String imageUrl = "";
    /**
     * Unlike the strings, attribute starts as null, while aspectRatio and bitField0 start at 0.
     */
    public Attribute attribute;
    public int aspectRatio;
    /**
     * Each new message starts out sharing the static list ProtobufArrayList.b until the field is
     * given another list.
     */
    public ProtoList attributes = ProtobufArrayList.b;
    public String title = "";

    private DocumentObject() {
    }

    @Override
    protected final Object a(final int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DocumentObject();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = DocumentObject.parser;
                if (parser == null) {
                    synchronized (DocumentObject.class) {
                        parser = DocumentObject.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            DocumentObject.parser = parser;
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
