/*
 * A message with one repeated field of poll options. A default instance is built and registered in
 * its static block, and dynamicMethod serves it by request code, including a parser created once
 * under a class lock.
 */
package unnamed;

/**
 * The options of a poll, in the order they show (PollOptionMessage each).
 */
public final class PollOptionListMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final PollOptionListMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public ProtoList options;

    private PollOptionListMessage() {
        // Set in the constructor, so every instance, the default one included, starts with the
        // shared empty list rather than null.
        this.options = ProtobufArrayList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new PollOptionListMessage();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Local copy of the volatile field; a second null check inside the lock keeps two
                // threads from both storing a parser.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (PollOptionListMessage.class) {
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
        PollOptionListMessage instance = new PollOptionListMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(PollOptionListMessage.class, instance);
    }
}
