/*
 * Holds one page of members plus a next-page token and answers the message runtime through
 * dynamicMethod. A numbered request returns a flag byte, the schema, a new instance, a builder,
 * the shared default or a parser that is built on first use.
 */
package unnamed;

/** One page of a square's members and the token of the next page (empty after the last one). */
public final class ReadSquareMembersResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final ReadSquareMembersResponse DEFAULT_INSTANCE;
    /**
     * Volatile, so a thread that reads a non-null parser also sees it fully built.
     */
    private static volatile MessageParser parser;
    /** The members, as UserMessage. */
    public ProtoList members;
    public String nextPageToken = "";

    private ReadSquareMembersResponse() {
        // Each new instance starts with the shared ProtobufArrayList.EMPTY, not a list of its own.
        this.members = ProtobufArrayList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Subtracting one maps method 1 to case 0; method 2 matches no case and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // UserMessage.class is handed to the schema builder as the element class of
                // members.
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", UserMessage.class, ""});
            case 3:
                return new ReadSquareMembersResponse();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ReadSquareMembersResponse.class) {
                        result = parser;
                        // Checked again under the class lock, so threads that race here store only
                        // one parser.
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
        ReadSquareMembersResponse message = new ReadSquareMembersResponse();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(ReadSquareMembersResponse.class, message);
    }
}
