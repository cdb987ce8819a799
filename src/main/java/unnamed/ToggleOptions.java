/*
 * A message type with a presence word and three booleans, the same shape as FlagsOptions.
 * dynamicMethod caches no initialization state: code 1 always returns 1, and code 2 returns null
 * without storing anything.
 */
package unnamed;

public final class ToggleOptions extends GeneratedMessage implements MessageOrBuilder {
    public static final ToggleOptions DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField;
    public boolean active;
    public boolean visible;
    public boolean locked;

    static {
        ToggleOptions toggleOptions = new ToggleOptions();
        DEFAULT_INSTANCE = toggleOptions;
        GeneratedMessage.registerDefaultInstance(ToggleOptions.class, toggleOptions);
    }

    private ToggleOptions() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object messageInfo;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                // The table is rebuilt from a fresh four-entry array on every code-3 call and
                // returned after the switch.
                messageInfo = buildMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                return new ToggleOptions();
            case 4:
                // The null array casts only choose which three-argument MessageBuilder constructor
                // runs.
                return new MessageBuilder((char[][][]) null, (byte[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // First callers may race here, but the lock and the second read let only one
                // InstanceParser be stored in PARSER.
                if (messageParser == null) {
                    synchronized (ToggleOptions.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                return null;
        }
        return messageInfo;
    }
}
