/*
 * A message of one displayed option, held in public fields: two strings, a text value, a photo
 * spec and a long vote count. Its static block builds and registers the default instance.
 * dynamicMethod serves that instance, new instances, a builder, message info and a lazily made
 * parser. It reports 1 for the initialization query and returns null for unlisted codes.
 */
package unnamed;

/**
 * One option of a poll as it shows: its id, text, vote count with its detail line, and photo.
 */
public final class PollOptionMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final PollOptionMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int bitField0;
    public String detail = "";
    /**
     * The string fields start empty and the text and photo fields start null, so a default option
     * has no id, no text and a vote count of 0.
     */
    public String id = "";
    public TextValue2 text;
    public ThumbnailSpec thumbnail;
    public long voteCount;

    private PollOptionMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new PollOptionMessage();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser result = parser;
                if (result == null) {
                    synchronized (PollOptionMessage.class) {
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
        PollOptionMessage instance = new PollOptionMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(PollOptionMessage.class, instance);
    }
}
