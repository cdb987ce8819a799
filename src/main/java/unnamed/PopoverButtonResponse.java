/*
 * A message with no fields. Unlike PopoverButtonRequest's, its parser is built on first request
 * under the class lock; its hook also keeps a memoized initialized flag.
 */
package unnamed;

public final class PopoverButtonResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final PopoverButtonResponse DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * This starts at 2, a value the default branch never writes, so case 0 can return it before
     * any flag has been recorded.
     */
    private byte memoizedIsInitialized = 2;

    static {
        PopoverButtonResponse instance = new PopoverButtonResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(PopoverButtonResponse.class, instance);
    }

    private PopoverButtonResponse() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new PopoverButtonResponse();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and is checked again inside the lock, so racing threads share
                // one InstanceParser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PopoverButtonResponse.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // For example, a call with id 2 and a non-null arg sets the flag to 1, and case 0
                // returns 1 from then on.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
