/*
 * Message type with an int and a string, which GeneratedMessage reaches through dynamicMethod's
 * numbered codes for a constant byte 1, two-entry message info, instances, builders, the default
 * instance and a lazily made parser. The static block registers the default instance, then builds
 * DESCRIPTOR from it.
 */
package unnamed;

public final class VideoMessage extends GeneratedMessage implements MessageOrBuilder
{
    private static volatile MessageParser cachedParser;
    public static final VideoMessage DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    public int height;
    public String uri;

    private VideoMessage() {
        // uri starts empty instead of null; height stays 0.
        this.uri = "";
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // Cases are offset by one, so n=6 returns DEFAULT_INSTANCE; unknown codes, n=2 included,
        // return o2, which is still null.
        switch (n - 1) {
            default: {
                return o2;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return newMessageInfo(VideoMessage.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new VideoMessage();
            }
            case 4: {
                o2 = new MessageBuilder((byte[])null, (byte[][])null, (byte[])null);
                return o2;
            }
            case 5: {
                return VideoMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser messageParser;
                if ((messageParser = VideoMessage.cachedParser) == null) {
                    synchronized (VideoMessage.class) {
                        // The inner recheck under the lock keeps a single parser when first calls
                        // race.
                        if ((messageParser = VideoMessage.cachedParser) == null) {
                            messageParser = new InstanceParser(VideoMessage.DEFAULT_INSTANCE);
                            VideoMessage.cachedParser = messageParser;
                        }
                    }
                }
                return messageParser;
            }
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(VideoMessage.class, DEFAULT_INSTANCE = new VideoMessage());
        DESCRIPTOR = GeneratedMessage.newSingularExtension(ProtoRegistry.DEFAULT_INSTANCE, VideoMessage.DEFAULT_INSTANCE, VideoMessage.DEFAULT_INSTANCE, 126141751, ExtensionType.MESSAGE);
    }
}
