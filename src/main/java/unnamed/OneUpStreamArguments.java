package unnamed;

/**
 * A post's one-up, by presence bit: 1 streamId (the post's id), 2 muted (open the comment box),
 * 4 postId and 8 authorId (the name and id of the author replied to), 0x10 mutedState and 0x20
 * activityId (the type and id of the stream it was opened from), 0x80 title (the notification
 * that opened it), 0x100 allowMute (view all comments), 0x400 subtitle (the session id sent with
 * the post's details); allowReshare (the post's list replaces itself on refresh) and showSubtitle
 * (show the audience dialog on launch) are set by no writer.
 */
public final class OneUpStreamArguments extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public static final OneUpStreamArguments DEFAULT_INSTANCE = new OneUpStreamArguments();
    public int bitField0;
    public boolean showSubtitle;
    public int mutedState;
    public boolean allowMute;
    public boolean muted;
    public boolean allowReshare;
    public String streamId = "";
    public String postId = "";
    public String authorId = "";
    public String activityId = "";
    public String title = "";
    public String subtitle = "";

    static {
        GeneratedMessage.G(OneUpStreamArguments.class, DEFAULT_INSTANCE);
    }

    private OneUpStreamArguments() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", ""};
                return D(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new OneUpStreamArguments();
            case 4:
                return new MessageBuilder((boolean[][]) null, (short[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = OneUpStreamArguments.parser;
                if (parser == null) {
                    synchronized (OneUpStreamArguments.class) {
                        parser = OneUpStreamArguments.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            OneUpStreamArguments.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
