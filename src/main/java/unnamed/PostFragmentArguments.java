/*
 * Protocol message holding a post fragment's arguments: post id, stream id, sort order, subtitle,
 * two flags and a presence bit field. dynamicMethod answers the message runtime's requests for its
 * parts. The single default instance is registered in the static block and serves as the parser's
 * prototype.
 */
package unnamed;

public final class PostFragmentArguments extends GeneratedMessage implements MessageOrBuilder {
    public String postId = "";
    /**
     * PostFragmentPeer passes sortOrder and streamId on only when bits 2 and 4 are both set.
     */
    public int bitField;
    public int sortOrder = 0;
    public String streamId = "";
    public boolean isPublic = false;
    public boolean isEditable = false;
    public String postSubtitle = "";
    public static final PostFragmentArguments DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        PostFragmentArguments postFragmentArguments = new PostFragmentArguments();
        DEFAULT_INSTANCE = postFragmentArguments;
        GeneratedMessage.registerDefaultInstance(PostFragmentArguments.class, postFragmentArguments);
    }

    private PostFragmentArguments() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Codes start at 1: code 1 answers the initialized check with 1, 3 the message info, 4 a
        // new instance, 5 a builder, 6 the default instance and 7 the parser; any other code gives
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new PostFragmentArguments();
            case 4:
                return new MessageBuilder((byte[][][]) null, (float[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // The parser is created once under the class lock; the re-read inside the lock
                // keeps two threads from each setting one.
                if (messageParser == null) {
                    synchronized (PostFragmentArguments.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                return null;
        }
    }
}
