/*
 * A message with three public fields. Its static block builds the default instance, registers it
 * and then declares it as a message extension of PageRequest, keyed by CardType.POLL's number.
 * dynamicMethod serves the runtime's requests by code. It always reports 1 for the initialization
 * query and keeps no memo field. Any code it does not list returns null.
 */
package unnamed;

/**
 * The poll card of a page: its header picture, its layout preferences and its poll. It extends
 * the page request under the poll card type's number.
 */
public final class PollCardMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final PollCardMessage DEFAULT_INSTANCE;
    public static final Descriptor EXTENSION;
    private static volatile MessageParser parser;
    public int bitField0;
    public ThumbnailSpec header;
    public ProtoList layouts = ProtobufArrayList.EMPTY;
    public PollData pollData;

    private PollCardMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new PollCardMessage();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Reads the volatile field once into a local; only when that is null does the
                // thread lock the class and check again, so at most one InstanceParser is stored.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (PollCardMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new InstanceParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }

    static {
        // The instance is assigned and registered before newExtension runs, because that call
        // passes DEFAULT_INSTANCE twice and would otherwise get null.
        PollCardMessage instance = new PollCardMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(PollCardMessage.class, instance);
        EXTENSION = GeneratedMessage.newExtension(PageRequest.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
                DEFAULT_INSTANCE, CardType.POLL.number, ExtensionType.MESSAGE);
    }
}
