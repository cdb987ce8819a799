/*
 * The answer to a FollowedCollexionsRequest: a repeated list of FollowedCollexion entries. The
 * list starts as the shared empty list, so a response with no entries still gives the task's loop
 * an empty list to walk rather than a null.
 */
package unnamed;

/** The collexions that a user follows, in the server's order (FollowedCollexionsRequest's answer). */
public final class FollowedCollexionsResponse extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Assigned and registered in the static block at the end of the class.
     */
    public static final FollowedCollexionsResponse DEFAULT_INSTANCE;
    /**
     * Null until id 7 first asks; then one parser serves every caller.
     */
    private static volatile MessageParser parser;
    /**
     * Presence bits; nothing in this class sets them.
     */
    public int bitField0;
    /** FollowedCollexion entries. */
    public ProtoList collexions = ProtobufArrayList.EMPTY;

    private FollowedCollexionsResponse() {
    }

    /**
     * Ids count from 1: case 0 answers id 1, and id 2 or unknown ids return null.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The one object entry stands for the repeated collexion list.
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new FollowedCollexionsResponse();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser result = parser;
                if (result == null) {
                    synchronized (FollowedCollexionsResponse.class) {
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
        // Runs at class load, so FollowedCollexionsRequest's static block, which reads this
        // default, finds it set.
        FollowedCollexionsResponse message = new FollowedCollexionsResponse();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(FollowedCollexionsResponse.class, message);
    }
}
