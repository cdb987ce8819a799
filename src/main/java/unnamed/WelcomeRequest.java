package unnamed;

/**
 * The request that asks the server to show the connect welcome modal: modalConfig names the modal
 * (bit 0x2000000 of bitField0 marks it set). TaskRunner kind 2 builds it once the app has been
 * opened often enough.
 */
public final class WelcomeRequest extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final WelcomeRequest DEFAULT_INSTANCE;
    public int bitField0;
    public ModalConfig modalConfig;

    static {
        DEFAULT_INSTANCE = new WelcomeRequest();
        GeneratedMessage.registerDefaultInstance(WelcomeRequest.class, DEFAULT_INSTANCE);
    }

    private WelcomeRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new WelcomeRequest();
            case 4:
                return new MessageBuilder((float[][]) null, (boolean[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (WelcomeRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
