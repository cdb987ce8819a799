package unnamed;

public final class MixedArrayMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final MixedArrayMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parser;

    static {
        MixedArrayMessage mixedArrayMessage = new MixedArrayMessage();
        DEFAULT_INSTANCE = mixedArrayMessage;
        GeneratedMessage.registerDefaultInstance(MixedArrayMessage.class, mixedArrayMessage);
    }

    private MixedArrayMessage() {
    }

    @Override // unnamed.GeneratedMessage
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
            case 3:
                return new MixedArrayMessage();
            case 4:
                return new MessageBuilder((int[][]) null, (byte[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (MixedArrayMessage.class) {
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
