/*
 * Holds an embedded blog posting as a message. Its string fields start empty, the nested attribute
 * stays null until set, and the hook a answers numbered requests.
 */
package unnamed;

/** A blog posting that a post embeds: its texts, links, image, attribute and aspect ratio. */
public final class BlogPosting extends GeneratedMessage implements MessageOrBuilder {

    private static volatile MessageParser parser;

    /**
     * Built before the static block runs, since it is declared above it, so the block receives a
     * finished instance.
     */
    public static final BlogPosting DEFAULT_INSTANCE = new BlogPosting();

    static {
        G(BlogPosting.class, DEFAULT_INSTANCE);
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

    private BlogPosting() {
    }

    @Override
    protected final Object a(final int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                // Request 1 always answers 1 here, since no memoized state is kept.
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new BlogPosting();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = BlogPosting.parser;
                // Made lazily with double-checked locking on the class, where the second read
                // under the lock stops racing threads from making two parsers.
                if (parser == null) {
                    synchronized (BlogPosting.class) {
                        parser = BlogPosting.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            BlogPosting.parser = parser;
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
