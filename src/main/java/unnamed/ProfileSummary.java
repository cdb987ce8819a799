/*
 * A message holding a count and a long timestamp. Dispatch answers framework requests by number
 * and keeps an initialized byte per instance, and the parser is created lazily once and shared by
 * all callers.
 */
package unnamed;

public final class ProfileSummary extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER = null;
    public static final ProfileSummary DEFAULT_INSTANCE = new ProfileSummary();
    /**
     * 2 before any store; dispatch(2) writes 0 for a null obj and 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    public int count;
    public long timestamp;

    private ProfileSummary() {
    }

    static {
        registerDefaultInstance(ProfileSummary.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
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
                // Each call returns a new, empty message; the shared default comes from case 5
                // instead.
                return new ProfileSummary();
            case 4:
                return new MessageBuilder((byte[]) null, (short[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ProfileSummary.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            // Assigned last, after the parser is fully constructed, so readers
                            // outside the lock never get a half-built one.
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
