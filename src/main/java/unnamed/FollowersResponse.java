package unnamed;

/**
 * One page of the account's followers (as OwnerInfo: gaia id, name, photo) and the token of the
 * next page (empty after the last one): the answer to a FollowersRequest.
 */
public final class FollowersResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final FollowersResponse DEFAULT_INSTANCE;
    /** The extension that carries this message in a call; no file gives its number (INVENTED). */
    public static final Descriptor rpcResponseType;
    private static volatile MessageParser parser;
    public ProtoList followers;
    public String continuationToken = "";

    private FollowersResponse() {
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
                return new FollowersResponse();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser result = parser;
                if (result == null) {
                    synchronized (FollowersResponse.class) {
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
        FollowersResponse message = new FollowersResponse();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(FollowersResponse.class, message);
        rpcResponseType = newExtension(DEFAULT_INSTANCE, null, DEFAULT_INSTANCE, 90000023, ExtensionType.MESSAGE);
    }
}
