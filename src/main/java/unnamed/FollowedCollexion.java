/*
 * One entry of a FollowedCollexionsResponse, with id and name strings that start empty rather than
 * null. Its hook answers the numbered requests like the other messages here: fixed initialized
 * flag, schema info, copies, builder, default instance and one shared parser.
 */
package unnamed;

/** One collexion of a FollowedCollexionsResponse: its id and its name. */
public final class FollowedCollexion extends GeneratedMessage implements MessageOrBuilder {
    public static final FollowedCollexion DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int bitField0;
    /**
     * Empty, not null, when unset; FollowedCollexionsTask copies it straight into its id list.
     */
    public String id = "";
    /**
     * Paired by position with id in the task's name list.
     */
    public String name = "";

    private FollowedCollexion() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The two object entries line up with the two string fields.
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new FollowedCollexion();
            case 4:
                // The typed nulls only choose which MessageBuilder constructor runs.
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser result = parser;
                if (result == null) {
                    synchronized (FollowedCollexion.class) {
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
        // Although it sits after the methods, Java runs this block when the class loads, before
        // any outside code can reach DEFAULT_INSTANCE.
        FollowedCollexion message = new FollowedCollexion();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(FollowedCollexion.class, message);
    }
}
