/*
 * Message type with one ThumbnailSpec payload and a bit field, registered as an extension through
 * DisplayOptions2's default instance rather than PageRequest's. dynamicMethod maps n-1 of 6 to a
 * lazily built parser, 5 to the default instance, 3 to a new empty instance, 2 to the message
 * info, 4 to a builder and 0 to the memoized flag. DEFAULT_INSTANCE is created in its declaration,
 * which runs before the static block that registers it and hands it to
 * newSingularGeneratedExtension.
 */
package unnamed;

public final class MediaItem extends GeneratedMessage implements MessageOrBuilder {
    public static final MediaItem DEFAULT_INSTANCE = new MediaItem();
    public static final Descriptor DESCRIPTOR;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public ThumbnailSpec payload;
    /**
     * 2 marks a flag not yet stored; the default case replaces it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(MediaItem.class, DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.newSingularGeneratedExtension(DisplayOptions2.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 186657149, ExtensionType.MESSAGE);
    }

    private MediaItem() {
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 6: {
                MessageParser parser;
                if ((parser = MediaItem.PARSER) == null) {
                    synchronized (MediaItem.class) {
                        if ((parser = MediaItem.PARSER) == null) {
                            // The parser wraps the default instance, so every parse starts from
                            // that shared template.
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            MediaItem.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 3: {
                return new MediaItem();
            }
            case 2: {
                final Object[] array = {"", ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", array);
            }
            case 4: {
                // The null casts only pick which MessageBuilder constructor overload runs; no data
                // is passed.
                return new MessageBuilder((float[][])null, (byte[])null, (int[])null);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            // Stores 0 when o is null and 1 otherwise: dynamicMethod(2, null) makes a later
            // dynamicMethod(1, null) return 0.
            default: {
                byte memoizedIsInitialized;
                if (o == null) {
                    memoizedIsInitialized = 0;
                }
                else {
                    memoizedIsInitialized = 1;
                }
                this.memoizedIsInitialized = memoizedIsInitialized;
                return null;
            }
        }
    }
}
