/*
 * A message type with no fields of its own. Unlike the request type, it does not create its parser
 * in the static block; the parser is made the first time the operation method asks for it.
 */
package unnamed;

public final class AppSpecificActionResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final AppSpecificActionResponse DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        AppSpecificActionResponse instance = new AppSpecificActionResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(AppSpecificActionResponse.class, instance);
    }

    private AppSpecificActionResponse() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new AppSpecificActionResponse();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking. The volatile read skips the lock once PARSER is
                // set, and the second read under the class lock makes sure that two threads racing
                // here still create only one InstanceParser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AppSpecificActionResponse.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // The flag starts at 2, a value this branch never stores. It becomes 1 for a
                // non-null obj and 0 for null.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
