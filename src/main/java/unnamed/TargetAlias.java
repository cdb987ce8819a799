/*
 * A message that holds a target key and a list of equivalent targets, with one default instance
 * shared from class load; a answers each request number with that instance, a new message or
 * builder, message info, or a parser made once on first request.
 */
package unnamed;

public final class TargetAlias extends GeneratedMessage implements MessageOrBuilder {
    public static final TargetAlias DEFAULT_INSTANCE;
    public static final TargetAlias defaultInstance;
    private static volatile MessageParser PARSER;
    public TargetKey target;
    public ProtoList equivalentTargets = ProtobufArrayList.EMPTY;
    /**
     * Starts at 2 and becomes 0 or 1 only through the default case of a.
     */
    private byte memoizedIsInitialized = 2;

    static {
        TargetAlias instance = new TargetAlias();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(TargetAlias.class, instance);
        defaultInstance = instance;
    }

    private TargetAlias() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Switches on i - 1, so i of 1 reads the flag and i of 7 gives the parser.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new TargetAlias();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (TargetAlias.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Reached for i of 2 and any unlisted number; it stores 0 when obj is null, else
                // 1.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
