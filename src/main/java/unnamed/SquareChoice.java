/*
 * A message type with a key string, an int kind, an enabled flag and two nested message fields.
 * Its method a takes an int code and returns the default instance, fresh copies, a builder, or one
 * shared parser.
 */
package unnamed;

public final class SquareChoice extends GeneratedMessage implements MessageOrBuilder {
    public static final SquareChoice DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public String key = "";
    public int kind;
    public boolean enabled;
    public ReportMessage2 icon;
    public TextValue2 label;
    private byte memoizedIsInitialized = 2;

    static {
        // The instance is stored in DEFAULT_INSTANCE before the next call receives it, so the
        // field is already non-null when that call runs.
        SquareChoice instance = new SquareChoice();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(SquareChoice.class, instance);
    }

    private SquareChoice() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new SquareChoice();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SquareChoice.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any unmatched code, such as 2, lands here. A non-null obj sets
                // memoizedIsInitialized to 1 and a null one sets it to 0; case 0 then returns that
                // value in place of the starting 2.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
