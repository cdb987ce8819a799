/*
 * Holds a message with a flags int, an active flag, a Palette, a ToggleInfo and a rank, and its
 * static block also builds infoExtension using FeedResponse's default instance. dynamicMethod maps
 * an integer code to one of these results: the marker 1, D's result, a fresh instance, a
 * MessageBuilder, the default instance, or a parser made once and cached.
 */
package unnamed;

public final class ChannelInfo2 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public int flags;
    public boolean active;
    public Palette channel;
    public ToggleInfo source;
    public int rank;
    public static final Descriptor infoExtension;
    public static final ChannelInfo2 DEFAULT_INSTANCE;

    private ChannelInfo2() {
    }

    static {
        DEFAULT_INSTANCE = new ChannelInfo2();
        GeneratedMessage.G(ChannelInfo2.class, ChannelInfo2.DEFAULT_INSTANCE);
        // Must run after DEFAULT_INSTANCE is assigned, because that instance is passed twice to L;
        // placed earlier, the qualified reads would pass null. The number 121206359 and
        // ExtensionType.MESSAGE are passed as given.
        infoExtension = GeneratedMessage.L(FeedResponse.defaultInstance, ChannelInfo2.DEFAULT_INSTANCE, ChannelInfo2.DEFAULT_INSTANCE, 121206359, ExtensionType.MESSAGE);
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        // Subtracting one makes code 3 reach case 2 and code 7 reach case 6, and unlisted codes
        // return null.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Six entries go to D in this order, with FieldType2.verifier fourth. D receives
                // them by position, so keep that order if entries change.
                final Object[] os = {"", "", "", FieldType2.verifier, "", ""};
                return D(ChannelInfo2.DEFAULT_INSTANCE, "", os);
            }
            case 3: {
                return new ChannelInfo2();
            }
            case 4: {
                return new MessageBuilder((char[])null, (byte[])null);
            }
            case 5: {
                return ChannelInfo2.DEFAULT_INSTANCE;
            }
            case 6: {
                // The local copy avoids a second volatile read on the fast path. The lock is taken
                // only while PARSER is still null, and the check is repeated inside it.
                MessageParser parser = ChannelInfo2.PARSER;
                if (parser == null) {
                    synchronized (ChannelInfo2.class) {
                        parser = ChannelInfo2.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(ChannelInfo2.DEFAULT_INSTANCE);
                            ChannelInfo2.PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            }
            default: {
                return null;
            }
        }
    }
}
