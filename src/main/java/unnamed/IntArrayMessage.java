package unnamed;

public final class IntArrayMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final IntArrayMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parser;

    static {
        IntArrayMessage intArrayMessage = new IntArrayMessage();
        DEFAULT_INSTANCE = intArrayMessage;
        GeneratedMessage.registerDefaultInstance(IntArrayMessage.class, intArrayMessage);
    }

    private IntArrayMessage() {
    }

    @Override // unnamed.GeneratedMessage
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
            case 3:
                return new IntArrayMessage();
            case 4:
                return new MessageBuilder((int[]) null, (float[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (IntArrayMessage.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                return null;
        }
    }
}
