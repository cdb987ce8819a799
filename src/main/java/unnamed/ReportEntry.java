/*
 * ReportEntry is a message type with an id, a resolved flag, a score, a reason code and a comment,
 * plus processed, width and height tracked by bits. dynamicMethod serves the base class's numbered
 * operations; RoomConfig holds an instance as stats.
 */
package unnamed;

public final class ReportEntry extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ReportEntry DEFAULT_INSTANCE = new ReportEntry();
    public int reportId;
    public boolean resolved;
    public int score;
    public int reason;
    /**
     * Starts empty rather than null, as for every instance built by the private constructor.
     */
    public String comment = "";
    /** Which of processed, width and height are set: bits 1, 2 and 4. */
    public int bits;
    public boolean processed;
    public int width;
    public int height;

    static {
        // Executes after DEFAULT_INSTANCE is assigned above, so a built object is registered.
        GeneratedMessage.registerDefaultInstance(ReportEntry.class, DEFAULT_INSTANCE);
    }

    private ReportEntry() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                // Always 1; this type keeps no initialization state.
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new ReportEntry();
            case 4:
                return new MessageBuilder((byte[][][]) null, (byte[]) null, (int[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // The first caller to find PARSER null builds it under the lock; everyone
                // afterwards gets the cached parser.
                if (parser == null) {
                    synchronized (ReportEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
