/*
 * Declares a message type with a flag, four strings and references to SevenRefsMessage and
 * ReportMessage2, and answers all framework requests in dynamicMethod. Its single
 * DEFAULT_INSTANCE, created in the static block, seeds the message info and the shared parser.
 */
package unnamed;

public final class FlagRefMessage2 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final FlagRefMessage2 DEFAULT_INSTANCE;
    public int bitField0;
    public boolean enabled;
    /**
     * Private and written only in the default branch, so it holds 2 until that branch runs, then 0
     * or 1.
     */
    private byte memoizedIsInitialized = 2;
    public String label = "";
    public String name = "";
    public SevenRefsMessage ref;
    public ReportMessage2 extraRef;
    public String tag = "";
    public String value = "";

    private FlagRefMessage2() {
    }

    /**
     * Subtracts 1 before switching, so case 6 serves method 7; any code without a case, including
     * 2, records initialization instead of returning data.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        int one = 1;
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                // Eight placeholder entries go to newMessageInfo together with the default
                // instance; their order must stay in step with that call.
                Object[] objects = new Object[]{"", "", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new FlagRefMessage2();
            case 4:
                return new MessageBuilder((char[][])null, (boolean[][])null, (char[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field into a local so the null check and the return see the
                // same reference.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized(FlagRefMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                byte initialized;
                // A null arg records 0 and any other records 1; nothing else is checked.
                if (arg == null) {
                    initialized = 0;
                } else {
                    initialized = (byte)one;
                }

                this.memoizedIsInitialized = initialized;
                return null;
        }
    }

    static {
        FlagRefMessage2 flagRefMessage2 = new FlagRefMessage2();
        // Registration receives the same object just stored in DEFAULT_INSTANCE, so both paths
        // share one default.
        DEFAULT_INSTANCE = flagRefMessage2;
        GeneratedMessage.registerDefaultInstance(FlagRefMessage2.class, flagRefMessage2);
    }
}
