/*
 * A message of two ints and a boolean with no initialization checks: dispatch(1) always gives 1,
 * and dispatch(2) returns null without storing anything. The parser is built lazily and then
 * shared.
 */
package unnamed;

public final class FlagSet extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Volatile, so a parser that is fully built and written under the lock is visible to threads
     * that read it without locking.
     */
    private static volatile MessageParser PARSER = null;
    public static final FlagSet DEFAULT_INSTANCE = new FlagSet();
    public int alpha;
    public int beta;
    public boolean enabled;

    private FlagSet() {
    }

    static {
        registerDefaultInstance(FlagSet.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new FlagSet();
            case 4:
                // Only the static types of the null arguments matter here, because they choose the
                // builder constructor.
                return new MessageBuilder((float[][]) null, (float[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Fast path: once PARSER is set, later calls skip the lock entirely.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (FlagSet.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
