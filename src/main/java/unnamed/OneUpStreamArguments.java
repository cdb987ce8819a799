package unnamed;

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
    public boolean isPublic_;
    public boolean isEditable_;
    public boolean openCommentBox_;
    public int sortOrder_;
    public String postSubtitle_ = "";
    public String notificationId_ = "";
    public String commentId_ = "";
    public String commentText_ = "";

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
