/*
 * A message holding an event type and a text payload, also registered as a message-typed extension
 * of the type behind ContentRequest.defaultInstance. The numbered dispatch method answers
 * framework requests and stores the initialized result in a one-byte flag, and the parser is
 * created once, lazily.
 */
package unnamed;

public final class ChannelEvent extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER = null;
    public static final ChannelEvent DEFAULT_INSTANCE = new ChannelEvent();
    public static final Descriptor channelExtension;
    public int eventType;
    public TextValue2 payload;
    /**
     * Stays 2 until dispatch(2) first stores a result; that branch writes only 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    private ChannelEvent() {
    }

    static {
        registerDefaultInstance(ChannelEvent.class, DEFAULT_INSTANCE);
        // The default instance fills both the default-value slot and the message-type slot, with
        // ExtensionType.MESSAGE as the kind.
        channelExtension = GeneratedMessage.newExtension(ContentRequest.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 104059802, ExtensionType.MESSAGE);
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        int initialized = 1;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
            default:
                // Reached for i of 2 and for any i outside 1 to 7, so an unknown i also overwrites
                // the flag: a null obj gives 0, anything else gives 1.
                if (obj == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = (byte) initialized;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ChannelEvent();
            case 4:
                return new MessageBuilder((boolean[]) null, (byte[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ChannelEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
