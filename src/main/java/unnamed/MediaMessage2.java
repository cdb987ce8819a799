/*
 * Message type with a string and an int, driven by GeneratedMessage through dynamicMethod's
 * numbered codes for a constant byte 1, message info, instances, builders, the default instance
 * and a cached parser. The static block registers the default instance, then derives DESCRIPTOR
 * from it.
 */
package unnamed;

public final class MediaMessage2 extends GeneratedMessage implements MessageOrBuilder
{
    private static volatile MessageParser cachedParser;
    public static final MediaMessage2 DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    public String hash;
    public int offset;

    private MediaMessage2() {
        // Starts the string at empty rather than null; offset stays 0.
        this.hash = "";
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // Unlisted codes, including n=2, return o2, which is still null at that point; n=5 reaches
        // case 4 and returns a builder.
        switch (n - 1) {
            default: {
                return o2;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return newMessageInfo(MediaMessage2.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new MediaMessage2();
            }
            case 4: {
                o2 = new MessageBuilder((int[][])null, (short[][][])null, (byte[])null);
                return o2;
            }
            case 5: {
                return MediaMessage2.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser messageParser;
                // Fast path without the lock once the volatile field holds a parser; otherwise the
                // locked recheck builds exactly one.
                if ((messageParser = MediaMessage2.cachedParser) == null) {
                    synchronized (MediaMessage2.class) {
                        if ((messageParser = MediaMessage2.cachedParser) == null) {
                            messageParser = new InstanceParser(MediaMessage2.DEFAULT_INSTANCE);
                            MediaMessage2.cachedParser = messageParser;
                        }
                    }
                }
                return messageParser;
            }
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(MediaMessage2.class, DEFAULT_INSTANCE = new MediaMessage2());
        DESCRIPTOR = GeneratedMessage.newSingularExtension(FileSyntax.DEFAULT_INSTANCE, MediaMessage2.DEFAULT_INSTANCE, MediaMessage2.DEFAULT_INSTANCE, 144502429, ExtensionType.MESSAGE);
    }
}
