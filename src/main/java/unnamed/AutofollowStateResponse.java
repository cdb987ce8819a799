/*
 * A response message holding a presence bit field and an auto-follow state number, whose
 * dynamicMethod serves by shifted code the initialization byte, message info, new instances,
 * builders, the default instance and the parser.
 */
package unnamed;

/**
 * A collexion's auto-follow state (bit 0x2), an enum number.
 */
public final class AutofollowStateResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final AutofollowStateResponse DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int bitField0;
    public int autofollowState;

    private AutofollowStateResponse() {
    }

    /**
     * Other codes, including 2, return null, and nothing here records an initialization result.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new AutofollowStateResponse();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // One read into a local, then a recheck under the class lock, leaves a single
                // parser stored even when threads race.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (AutofollowStateResponse.class) {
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
        // Registered during class initialization, so the instance exists before
        // AutofollowStateRequest passes it to newExtension.
        AutofollowStateResponse message = new AutofollowStateResponse();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(AutofollowStateResponse.class, message);
    }
}
