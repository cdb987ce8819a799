/*
 * A request message with one optional gaiaId string and its presence bit, plus EXTENSION, the
 * descriptor that ApiOperation uses to send it and to read the FollowedCollexionsResponse back.
 * The hook answers numbered requests like the other messages here, with a parser created once
 * under the class lock.
 */
package unnamed;

/**
 * Asks for the collexions that a user follows (FollowedCollexionsTask): the user's gaia id, the
 * viewer's own when it is left out.
 */
public final class FollowedCollexionsRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final FollowedCollexionsRequest DEFAULT_INSTANCE;
    /** The method that answers this request (its id invented), with a FollowedCollexionsResponse. */
    public static final Descriptor EXTENSION;
    private static volatile MessageParser parser;
    /**
     * Bit 1 marks gaiaId as set; FollowedCollexionsTask sets the bit and the string together.
     */
    public int bitField0;
    /**
     * Stays empty when the task has no gaia id, which the request treats as the viewer's own.
     */
    public String gaiaId = "";

    private FollowedCollexionsRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The single object entry lines up with the one string field.
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new FollowedCollexionsRequest();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked: the volatile field is read once, then again under the lock, so
                // only one parser is stored.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (FollowedCollexionsRequest.class) {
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
        FollowedCollexionsRequest message = new FollowedCollexionsRequest();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(FollowedCollexionsRequest.class, message);
        // Built after registration and keyed to number 93371892, with FollowedCollexionsResponse's
        // default instance as the answer type; reading it loads that class first.
        EXTENSION = newExtension(DEFAULT_INSTANCE, null, FollowedCollexionsResponse.DEFAULT_INSTANCE, 93371892,
                ExtensionType.MESSAGE);
    }
}
