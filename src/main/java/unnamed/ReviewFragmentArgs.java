/*
 * Generated protocol-buffer message that carries the review dialog's arguments as five string
 * fields, each starting empty, plus a presence bitField. The static block creates and registers
 * the single DEFAULT_INSTANCE, and dispatchMethod answers the runtime's requests by operation
 * code.
 */
package unnamed;

public final class ReviewFragmentArgs extends GeneratedMessage implements MessageOrBuilder {
    public static final ReviewFragmentArgs DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int bitField;
    public String squareId;
    public String sourceName;
    public String pageToken;
    public String inviteText;
    public String title;

    static {
        ReviewFragmentArgs instance = new ReviewFragmentArgs();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(ReviewFragmentArgs.class, instance);
    }

    private ReviewFragmentArgs() {
        this.squareId = "";
        this.sourceName = "";
        this.pageToken = "";
        this.inviteText = "";
        this.title = "";
    }

    @Override
    protected final Object dispatchMethod(int op, Object info) {
        // Operations are numbered from 1. Op 1 returns 1, op 3 the message info, op 4 a new
        // instance, op 5 a builder, op 6 the default instance and op 7 the shared parser. Op 2 and
        // any other code return null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] infosObj = { "", "", "", "", "", "" };
                return newMessageInfo(DEFAULT_INSTANCE, 
                    "",
                    infosObj);
            case 3:
                return new ReviewFragmentArgs();
            case 4:
                return new MessageBuilder((float[][][]) null, (boolean[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field creates the parser once, even when
                // several threads ask at the same time.
                MessageParser parser = ReviewFragmentArgs.parser;
                if (parser == null) {
                    synchronized(ReviewFragmentArgs.class) {
                        parser = ReviewFragmentArgs.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            ReviewFragmentArgs.parser = parser;
                        }
                    }
                }
                return parser;
        }
        return null;
    }
}
