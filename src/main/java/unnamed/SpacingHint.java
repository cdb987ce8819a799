/*
 * A message type with a private presence word and a private text sub-message. There are no
 * accessors in this class, so the fields are reached through dynamicMethod's field table.
 */
package unnamed;

public final class SpacingHint extends GeneratedMessage implements MessageOrBuilder {
    public static final SpacingHint DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int presentFields;
    private TextValue2 text;
    /**
     * Holds 2 until code 2 stores 0 or 1, and code 1 returns whatever is held.
     */
    private byte memoizedIsInitialized = 2;

    static {
        SpacingHint spacingHint = new SpacingHint();
        DEFAULT_INSTANCE = spacingHint;
        GeneratedMessage.registerDefaultInstance(SpacingHint.class, spacingHint);
    }

    private SpacingHint() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object messageInfo;
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objArr = {"", ""};
                // The two-entry table is built on each call and returned by the statement after
                // the switch.
                messageInfo = buildMessageInfo(DEFAULT_INSTANCE, "", objArr);
                break;
            case 3:
                return new SpacingHint();
            case 4:
                return new MessageBuilder((boolean[][][]) null, (float[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    // Locks on this class object, so parser creation here does not wait on another
                    // type's lock.
                    synchronized (SpacingHint.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
        return messageInfo;
    }
}
