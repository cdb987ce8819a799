package unnamed;

/**
 * Reshares a post into a collexion audience (ReshareToCollexionTask): the post, the reshare's
 * message, the promoted post's data, and the audience: a listed visibility (its id, and whether it
 * is restricted to the account's domain) or the circles and people of a custom one.
 */
public final class ReshareToCollexionRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final ReshareToCollexionRequest DEFAULT_INSTANCE;
    /** The method that answers this request (its id invented); its answer carries nothing that is read. */
    public static final Descriptor EXTENSION;
    private static volatile MessageParser parser;
    public int bitField0;
    public String activityId = "";
    public String message = "";
    public byte[] promotedPostData = ProtoCodec.NO_BYTES;
    public String visibilityId = "";
    public boolean restrictToDomain;
    public ProtoList circleIds = ProtobufArrayList.EMPTY;
    public ProtoList personIds = ProtobufArrayList.EMPTY;

    private ReshareToCollexionRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new ReshareToCollexionRequest();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ReshareToCollexionRequest.class) {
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
        ReshareToCollexionRequest message = new ReshareToCollexionRequest();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(ReshareToCollexionRequest.class, message);
        EXTENSION = newExtension(DEFAULT_INSTANCE, null, EmptyResponse2.DEFAULT_INSTANCE, 93371890,
                ExtensionType.MESSAGE);
    }
}
