package unnamed;

/**
 * The request for one page of a square's members: the square, the kind of member list, an optional
 * page size and the token of the page (empty for the first one).
 */
public final class ReadSquareMembersRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final ReadSquareMembersRequest DEFAULT_INSTANCE;
    /** The method that answers this request, with a ReadSquareMembersResponse. */
    public static final Descriptor METHOD;
    private static volatile MessageParser parser;
    public int memberListType;
    public int pageLimit;
    public String pageToken = "";
    public String squareId = "";

    private ReadSquareMembersRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ReadSquareMembersRequest();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ReadSquareMembersRequest.class) {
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
        ReadSquareMembersRequest message = new ReadSquareMembersRequest();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(ReadSquareMembersRequest.class, message);
        METHOD = newExtension(DEFAULT_INSTANCE, null, ReadSquareMembersResponse.DEFAULT_INSTANCE,
                97645232, ExtensionType.MESSAGE);
    }
}
