package unnamed;

public final class ScalarMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final ScalarMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parser;

    static {
        ScalarMessage scalarMessage = new ScalarMessage();
        DEFAULT_INSTANCE = scalarMessage;
        GeneratedMessage.registerDefaultInstance(ScalarMessage.class, scalarMessage);
    }

    private ScalarMessage() {
        ProtobufArrayList emptyByteString2 = ProtobufArrayList.EMPTY;
    }

    @Override // unnamed.GeneratedMessage
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
            case 3:
                return new ScalarMessage();
            case 4:
                return new MessageBuilder((char[]) null, (char[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (ScalarMessage.class) {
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
