package unnamed;

public final class ArrayMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final ArrayMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parser;

    static {
        ArrayMessage arrayMessage = new ArrayMessage();
        DEFAULT_INSTANCE = arrayMessage;
        GeneratedMessage.registerDefaultInstance(ArrayMessage.class, arrayMessage);
    }

    private ArrayMessage() {
    }

    @Override // unnamed.GeneratedMessage
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
            case 3:
                return new ArrayMessage();
            case 4:
                return new MessageBuilder((int[][]) null, (char[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (ArrayMessage.class) {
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
