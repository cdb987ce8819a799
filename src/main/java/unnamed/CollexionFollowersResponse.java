package unnamed;

/**
 * One page of a collexion's followers (as OwnerInfo: gaia id, name, photo) and the token of the
 * next page (empty after the last one): the answer to a CollexionFollowersRequest.
 */
public final class CollexionFollowersResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final CollexionFollowersResponse DEFAULT_INSTANCE;
    /** The extension that carries this message in a call; no file gives its number. */
    public static final Descriptor rpcResponseType;
    private static volatile MessageParser parser;
    public ProtoList followers;
    public String continuationToken = "";

    private CollexionFollowersResponse() {
        this.followers = ProtobufArrayList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", OwnerInfo.class});
            case 3:
                return new CollexionFollowersResponse();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser result = parser;
                if (result == null) {
                    synchronized (CollexionFollowersResponse.class) {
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
        CollexionFollowersResponse message = new CollexionFollowersResponse();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(CollexionFollowersResponse.class, message);
        rpcResponseType = newExtension(DEFAULT_INSTANCE, null, DEFAULT_INSTANCE, 90000018, ExtensionType.MESSAGE);
    }
}
