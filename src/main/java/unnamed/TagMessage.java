/*
 * Message type with a string and an int that GeneratedMessage handles through dynamicMethod.
 * Numbered codes return a constant byte 1, two-entry message info, instances, builders, the
 * default instance or a cached parser. Class loading registers the default instance, then builds
 * DESCRIPTOR from it.
 */
package unnamed;

public final class TagMessage extends GeneratedMessage implements MessageOrBuilder
{
    private static volatile MessageParser cachedParser;
    public static final TagMessage DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    public String token;
    public int flags;

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // n=4 hits case 3 and returns a new TagMessage; n=2 and unlisted codes return o2, which is
        // still null.
        switch (n - 1) {
            default: {
                return o2;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return newMessageInfo(TagMessage.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new TagMessage();
            }
            case 4: {
                // Typed nulls choose the MessageBuilder constructor overload.
                o2 = new MessageBuilder((float[])null, (char[][])null, (short[])null);
                return o2;
            }
            case 5: {
                return TagMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser messageParser;
                if ((messageParser = TagMessage.cachedParser) == null) {
                    synchronized (TagMessage.class) {
                        // Rechecked inside the lock, so concurrent first calls store just one
                        // parser.
                        if ((messageParser = TagMessage.cachedParser) == null) {
                            messageParser = new InstanceParser(TagMessage.DEFAULT_INSTANCE);
                            TagMessage.cachedParser = messageParser;
                        }
                    }
                }
                return messageParser;
            }
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(TagMessage.class, DEFAULT_INSTANCE = new TagMessage());
        DESCRIPTOR = GeneratedMessage.newSingularExtension(ProtoRegistry.DEFAULT_INSTANCE, TagMessage.DEFAULT_INSTANCE, TagMessage.DEFAULT_INSTANCE, 79988855, ExtensionType.MESSAGE);
    }

    private TagMessage() {
        // token starts empty rather than null; flags stays 0.
        this.token = "";
    }
}
