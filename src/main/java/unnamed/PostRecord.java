/*
 * Message for a client-built post: identity, timestamp, text, and two lists that start as the
 * shared empty list. dynamicMethod answers the runtime's numbered requests: initialized flag,
 * message info, new instance, builder, default instance, and a parser built on first use. The
 * static block at the end creates and registers the default instance.
 */
package unnamed;

/**
 * A new post as the client builds it: who sends it (bit 0x1), when (bit 0x2, milliseconds), its text (bit 0x4), its attached media and its tags.
 */
public final class PostRecord extends GeneratedMessage implements MessageOrBuilder {
    public static final PostRecord DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int bitField0;
    public ClientIdentity identity;
    public long timestamp;
    public String text = "";
    public ProtoList attachments = ProtobufArrayList.EMPTY;
    public ProtoList tags = ProtobufArrayList.EMPTY;

    private PostRecord() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Requests are numbered from 1, so method 2 matches no case and returns null, as does any
        // number above 7.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new PostRecord();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser result = parser;
                if (result == null) {
                    synchronized (PostRecord.class) {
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
        // The default instance is registered right after it is made, so the runtime can look it up
        // by class.
        PostRecord message = new PostRecord();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(PostRecord.class, message);
    }
}
