/*
 * A message type with one message-typed field and an int count that answers the runtime through
 * one integer-coded dispatch method. The static block builds the one default instance and
 * registers it under the class, so later codes can hand it out. The dispatch also yields fresh
 * empty instances, a builder, a field table rebuilt on each request, and a parser built once on
 * first use.
 */
package unnamed;

public final class ActionBar extends GeneratedMessage implements MessageOrBuilder {
    public static final ActionBar DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public TextValue2 button;
    private int count;
    private byte memoizedIsInitialized = 2;

    static {
        ActionBar actionBar = new ActionBar();
        DEFAULT_INSTANCE = actionBar;
        GeneratedMessage.registerDefaultInstance(ActionBar.class, actionBar);
    }

    private ActionBar() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object messageInfo;
        // Codes are 1-based: i = 1 hits case 0 and i = 7 hits case 6, while i = 2, 0 or anything
        // above 7 falls to default.
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objArr = {"", ""};
                messageInfo = buildMessageInfo(DEFAULT_INSTANCE, "", objArr);
                break;
            case 3:
                return new ActionBar();
            case 4:
                return new MessageBuilder((byte[][][]) null, (short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ActionBar.class) {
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
