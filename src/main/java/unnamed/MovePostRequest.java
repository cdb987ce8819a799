package unnamed;

/**
 * Moves a post from one collexion to another: the post, the collexion that it leaves and the one that it joins (either may be left out).
 */
public final class MovePostRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final MovePostRequest DEFAULT_INSTANCE;
    /** The method that answers this request; its answer carries nothing that is read. */
    public static final Descriptor EXTENSION;
    private static volatile MessageParser parser;
    public int bitField0;
    public String postId = "";
    public String fromCollexionId = "";
    public String toCollexionId = "";

    private MovePostRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new MovePostRequest();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser result = parser;
                if (result == null) {
                    synchronized (MovePostRequest.class) {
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
        MovePostRequest message = new MovePostRequest();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(MovePostRequest.class, message);
        EXTENSION = newExtension(DEFAULT_INSTANCE, null, EmptyResponse2.DEFAULT_INSTANCE, 93371845,
                ExtensionType.MESSAGE);
    }
}
