/*
 * Defines a message with a ReportMessage2, a TextBinding, a label, flags, an Object payload and a
 * count, plus a memoized byte that dynamicMethod both reads and writes. Code 1 returns that byte,
 * and the default branch records whether its argument was null. The other listed codes give D's
 * result, a new instance, a MessageBuilder, the default, or a parser built once.
 */
package unnamed;

public final class ConfigRecord extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    private byte memoizedIsInitialized;
    public ReportMessage2 details;
    public TextBinding header;
    public String label;
    public int flags;
    public Object payload;
    public int count;
    public static final ConfigRecord DEFAULT_INSTANCE;

    /**
     * memoizedIsInitialized starts at 2, which differs from the 0 or 1 the default branch stores,
     * so an untouched instance reports 2 for code 1. count and label start at 0 and empty.
     */
    private ConfigRecord() {
        this.memoizedIsInitialized = 2;
        this.count = 0;
        this.label = "";
    }

    static {
        DEFAULT_INSTANCE = new ConfigRecord();
        GeneratedMessage.G(ConfigRecord.class, ConfigRecord.DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                // Returns the stored byte, not a constant: 2 before the default branch runs, then
                // 0 or 1.
                return this.memoizedIsInitialized;
            }
            case 2: {
                // PageRequest.class is the seventh entry passed to D, so keep its position if
                // entries are added.
                final Object[] os = {"", "", "", "", "", "", PageRequest.class};
                return D(ConfigRecord.DEFAULT_INSTANCE, "", os);
            }
            case 3: {
                return new ConfigRecord();
            }
            case 4: {
                return new MessageBuilder((boolean[][][])null, (float[][])null, (byte[])null);
            }
            case 5: {
                return ConfigRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = ConfigRecord.PARSER;
                if (parser == null) {
                    synchronized (ConfigRecord.class) {
                        parser = ConfigRecord.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(ConfigRecord.DEFAULT_INSTANCE);
                            ConfigRecord.PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            }
            default: {
                // Every code without a case ends here, including 2. A null o stores 0 and any
                // other o stores 1; for example, dynamicMethod(2, null) makes a later
                // dynamicMethod(1, null) return 0.
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
        }
    }
}
