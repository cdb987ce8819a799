/*
 * A message holding a name string and a private revision int. Dispatch answers framework requests
 * by number and caches an initialized byte, and the parser is created once under the class lock
 * and then reused.
 */
package unnamed;

public final class NameHolder2 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER = null;
    public static final NameHolder2 DEFAULT_INSTANCE = new NameHolder2();
    private byte memoizedIsInitialized = 2;
    private int revision;
    public String name = "";

    private NameHolder2() {
    }

    static {
        registerDefaultInstance(NameHolder2.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        // Defaults to 1, so the store branch writes 1 unless obj is null.
        int initialized = 1;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
            default:
                if (obj == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = (byte) initialized;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new NameHolder2();
            case 4:
                // The cast types of the null arguments only choose the builder constructor.
                return new MessageBuilder((short[][]) null, (boolean[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    // Locks on the class object so that all threads share one creation point.
                    synchronized (NameHolder2.class) {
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
