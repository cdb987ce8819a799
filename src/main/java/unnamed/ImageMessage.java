/*
 * Message type holding a string and an int, which GeneratedMessage operates on through
 * dynamicMethod. Numbered codes request a constant byte 1, two-entry message info, a new instance,
 * a builder, the default instance or a parser created on first use. The static block registers the
 * default instance before building DESCRIPTOR from it.
 */
package unnamed;

public final class ImageMessage extends GeneratedMessage implements MessageOrBuilder
{
    private static volatile MessageParser cachedParser;
    public static final ImageMessage DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    public String url;
    public int width;

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // n is shifted down by one, so n=1 returns 1 and n=7 returns the parser; n=2 and unknown
        // codes fall through to null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return newMessageInfo(ImageMessage.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new ImageMessage();
            }
            case 4: {
                o2 = new MessageBuilder((short[][][])null, (char[])null, (byte[])null);
                return o2;
            }
            case 5: {
                return ImageMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser messageParser;
                // The lock is taken only while no parser is cached; the inner check keeps a single
                // instance when threads race.
                if ((messageParser = ImageMessage.cachedParser) == null) {
                    synchronized (ImageMessage.class) {
                        if ((messageParser = ImageMessage.cachedParser) == null) {
                            messageParser = new InstanceParser(ImageMessage.DEFAULT_INSTANCE);
                            ImageMessage.cachedParser = messageParser;
                        }
                    }
                }
                return messageParser;
            }
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(ImageMessage.class, DEFAULT_INSTANCE = new ImageMessage());
        DESCRIPTOR = GeneratedMessage.newSingularExtension(ProtoRegistry.DEFAULT_INSTANCE, ImageMessage.DEFAULT_INSTANCE, ImageMessage.DEFAULT_INSTANCE, 87743998, ExtensionType.MESSAGE);
    }

    private ImageMessage() {
        this.url = "";
    }
}
