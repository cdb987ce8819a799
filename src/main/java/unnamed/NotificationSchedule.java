/*
 * Holds a notification schedule's options and targets as a generated message. The static block
 * builds the default instance and passes it to G with the class, and a answers the runtime's
 * numbered requests.
 */
package unnamed;

public final class NotificationSchedule extends GeneratedMessage implements MessageOrBuilder {
    public static final NotificationSchedule DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public TargetKey options;
    public TargetLabelMessage targets;
    /**
     * Starts at 2. Code 1 returns it as it stands, and the default branch replaces it with 0 when
     * given null and with 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    static {
        NotificationSchedule instance = new NotificationSchedule();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(NotificationSchedule.class, instance);
    }

    private NotificationSchedule() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new NotificationSchedule();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (NotificationSchedule.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // This branch also takes code 2 and any code above 7, and each of them resets the
                // stored byte.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
