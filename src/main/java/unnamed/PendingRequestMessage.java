/*
 * A generated message holding a title, a list of items, a description and a bit field. A static
 * block creates the single default instance and registers it. dynamicMethod answers the runtime's
 * numbered requests with one of these: the cached initialization state, the field description, a
 * new instance, a builder, the default instance or the parser.
 */
package unnamed;

public final class PendingRequestMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final PendingRequestMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    public int bitField0;
    /**
     * A value of 2 means not yet computed; the default branch of dynamicMethod sets it to 0 or 1.
     */
    private byte memoizedIsInitialized = (byte) 2;
    public String title = "";
    public ProtoList items = ProtobufArrayList.b;
    public String description = "";

    static {
        PendingRequestMessage pendingRequestMessage = new PendingRequestMessage();
        DEFAULT_INSTANCE = pendingRequestMessage;
        GeneratedMessage.registerDefault(PendingRequestMessage.class, pendingRequestMessage);
    }

    private PendingRequestMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = 1;
        // The request number is shifted down by one, so i = 7 reaches case 6 and returns the
        // parser, and i = 1 returns the cached byte.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] objArr = new Object[]{"", "", "", Session4.class, ""};
                return describeFields(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PendingRequestMessage();
            case 4:
                return new MessageBuilder((float[]) null, (boolean[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile field is read once without the lock and
                // again under the class lock, so concurrent first calls store only one parser.
                MessageParser messageParser = PendingRequestMessage.PARSER;
                if (messageParser == null) {
                    synchronized (PendingRequestMessage.class) {
                        MessageParser messageParser2 = PendingRequestMessage.PARSER;
                        messageParser = messageParser2;
                        if (messageParser2 == null) {
                            InstanceParser instanceParser = new InstanceParser(DEFAULT_INSTANCE);
                            PendingRequestMessage.PARSER = instanceParser;
                            messageParser = instanceParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Covers every unlisted number, such as 2: a non-null obj stores 1 and a null obj
                // stores 0.
                if (obj == null) {
                    i2 = 0;
                }
                this.memoizedIsInitialized = (byte) i2;
                return null;
        }
    }
}
