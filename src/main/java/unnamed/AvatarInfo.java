/*
 * Defines a message type with two message fields, owner and payload, plus a status int, and
 * registers it as an extension through PageRequest's default instance. All per-message requests go
 * through dynamicMethod, which picks by request number among the shared default instance, a fresh
 * instance, a builder, the message info and a lazily built parser. DEFAULT_INSTANCE is assigned in
 * its declaration, so it already exists when the static block registers it and passes it to
 * newSingularGeneratedExtension.
 */
package unnamed;

public final class AvatarInfo extends GeneratedMessage implements MessageOrBuilder {
    public static final AvatarInfo DEFAULT_INSTANCE = new AvatarInfo();
    public static final Descriptor DESCRIPTOR;
    private static volatile MessageParser PARSER;
    public PageRequest owner;
    public ThumbnailSpec payload;
    private int statusCode;
    /**
     * Holds 2 until the default case of dynamicMethod stores 0 or 1; case 0 hands back whatever is
     * stored.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.registerDefaultInstance(AvatarInfo.class, DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.newSingularGeneratedExtension(PageRequest.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 190666484, ExtensionType.MESSAGE);
    }

    private AvatarInfo() {
        final IntArrayList emptyList = IntArrayList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        // The request number is one-based: n=7 gives the parser, n=6 the default instance, n=4 a
        // new instance, n=3 the message info, n=5 a builder and n=1 the flag, while n=2 and any
        // unlisted n fall to the default case.
        switch (n - 1) {
            case 6: {
                MessageParser parser;
                if ((parser = AvatarInfo.PARSER) == null) {
                    synchronized (AvatarInfo.class) {
                        if ((parser = AvatarInfo.PARSER) == null) {
                            parser = new InstanceParser(AvatarInfo.DEFAULT_INSTANCE);
                            AvatarInfo.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return AvatarInfo.DEFAULT_INSTANCE;
            }
            case 3: {
                return new AvatarInfo();
            }
            case 2: {
                final Object[] array = {"", "", ""};
                return GeneratedMessage.newMessageInfo(AvatarInfo.DEFAULT_INSTANCE, "", array);
            }
            case 4: {
                return new MessageBuilder((byte[])null, (byte[][])null, (short[])null);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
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
