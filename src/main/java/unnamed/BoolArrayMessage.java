package unnamed;

public final class BoolArrayMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final BoolArrayMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parser;

    static {
        BoolArrayMessage boolArrayMessage = new BoolArrayMessage();
        DEFAULT_INSTANCE = boolArrayMessage;
        GeneratedMessage.registerDefaultInstance(BoolArrayMessage.class, boolArrayMessage);
    }

    private BoolArrayMessage() {
    }

    @Override // unnamed.GeneratedMessage
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
            case 3:
                return new BoolArrayMessage();
            case 4:
                return new MessageBuilder((byte[]) null, (boolean[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (BoolArrayMessage.class) {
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
