package unnamed;

public final class SessionMessage extends GeneratedMessage implements MessageOrBuilder
{
    private static volatile MessageParser cachedParser;
    public static final SessionMessage DEFAULT_INSTANCE;
    public ProtoList members;

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return newMessageInfo(SessionMessage.DEFAULT_INSTANCE, "", new Object[] { "", ProfileMessage3.class });
            }
            case 3: {
                return new SessionMessage();
            }
            case 4: {
                o2 = new MessageBuilder((byte[][][])null, (int[][][])null, (short[])null);
                return o2;
            }
            case 5: {
                return SessionMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser messageParser;
                if ((messageParser = SessionMessage.cachedParser) == null) {
                    synchronized (SessionMessage.class) {
                        if ((messageParser = SessionMessage.cachedParser) == null) {
                            messageParser = new InstanceParser(SessionMessage.DEFAULT_INSTANCE);
                            SessionMessage.cachedParser = messageParser;
                        }
                    }
                }
                return messageParser;
            }
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(SessionMessage.class, DEFAULT_INSTANCE = new SessionMessage());
    }

    private SessionMessage() {
        this.members = EmptyByteString2.EMPTY;
    }
}
