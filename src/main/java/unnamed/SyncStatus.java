/*
 * A message with a code, a synced flag and a retry count, and no initialization checks:
 * dispatch(1) always gives 1 and dispatch(2) stores nothing. Its parser is made on first request
 * and shared after that.
 */
package unnamed;

public final class SyncStatus extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER = null;
    public static final SyncStatus DEFAULT_INSTANCE = new SyncStatus();
    public int code;
    public boolean synced;
    public int retryCount;

    private SyncStatus() {
    }

    static {
        registerDefaultInstance(SyncStatus.class, DEFAULT_INSTANCE);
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
                // EnumValueChecker.VALIDATOR_3 goes into the table for the framework to vet an
                // enum-valued field.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", EnumValueChecker.VALIDATOR_3});
            case 3:
                return new SyncStatus();
            case 4:
                return new MessageBuilder((char[][][]) null, (int[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SyncStatus.class) {
                        // Read again inside the lock so that a parser created by a racing thread
                        // is kept.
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
