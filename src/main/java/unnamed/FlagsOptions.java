/*
 * A message type with a presence word and three booleans. Its dynamicMethod keeps no
 * initialization byte: code 1 always answers 1, and code 2 just returns null, unlike the types
 * that store 0 or 1.
 */
package unnamed;

public final class FlagsOptions extends GeneratedMessage implements MessageOrBuilder {
    public static final FlagsOptions DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int presentFields;
    public boolean enabled;
    public boolean secondFlag;
    public boolean thirdFlag;

    static {
        FlagsOptions flagsOptions = new FlagsOptions();
        DEFAULT_INSTANCE = flagsOptions;
        GeneratedMessage.registerDefaultInstance(FlagsOptions.class, flagsOptions);
    }

    private FlagsOptions() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object messageInfo;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                // The four-entry table is rebuilt on each code-3 call, and nothing caches it here.
                messageInfo = buildMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                return new FlagsOptions();
            case 4:
                return new MessageBuilder((float[]) null, (byte[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once into a local, so the path after first use costs
                // one read and no lock.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (FlagsOptions.class) {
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
