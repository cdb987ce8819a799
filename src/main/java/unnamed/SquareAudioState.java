/*
 * Message with mode, settings and squareGetInsightsParams fields whose initialization byte is
 * stored on the instance instead of being a constant. dynamicMethod returns the stored byte for
 * index 1 and lets any unhandled index overwrite it. A default instance is registered at load, but
 * no descriptor is built.
 */
package unnamed;

public final class SquareAudioState extends AbstractProto implements MessageOrBuilder {
    public static final SquareAudioState DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Starts at 2 and is returned unchanged by case 0 until the default branch first stores 0 or
     * 1.
     */
    private byte initialized = 2;
    public int mode;
    public PageInfo settings;
    public MemberListMessage squareGetInsightsParams;

    private SquareAudioState() {
    }

    static {
        SquareAudioState squareAudioState = new SquareAudioState();
        DEFAULT_INSTANCE = squareAudioState;
        GeneratedMessage.register(SquareAudioState.class, squareAudioState);
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        int isInitialized = 1;
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.initialized);
            case 2:
                Object[] objectInfoFields = {"", "", ""};
                return buildInfo(DEFAULT_INSTANCE, "", objectInfoFields);
            case 3:
                return new SquareAudioState();
            case 4:
                return new MessageBuilder2((boolean[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SquareAudioState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any index without a case lands here and records state: dynamicMethod(2, x)
                // stores 1 when x is non-null and 0 when it is null. A later dynamicMethod(1,
                // null) then returns that byte.
                if (arg == null) {
                    isInitialized = 0;
                }
                this.initialized = (byte) isInitialized;
                return null;
        }
    }
}
