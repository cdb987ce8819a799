package unnamed;

public final class Int3DArrayMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final Int3DArrayMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parser;

    static {
        Int3DArrayMessage int3DArrayMessage = new Int3DArrayMessage();
        DEFAULT_INSTANCE = int3DArrayMessage;
        GeneratedMessage.registerDefaultInstance(Int3DArrayMessage.class, int3DArrayMessage);
    }

    private Int3DArrayMessage() {
    }

    @Override // unnamed.GeneratedMessage
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
            case 3:
                return new Int3DArrayMessage();
            case 4:
                return new MessageBuilder((int[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (Int3DArrayMessage.class) {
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
