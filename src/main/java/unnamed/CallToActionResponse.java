/*
 * A message type with no fields whose dispatch method a returns, by number, its memoized flag, D's
 * result for the default instance, a new instance or builder, the default instance, or a parser
 * made on first request.
 */
package unnamed;

public final class CallToActionResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final CallToActionResponse DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        CallToActionResponse instance = new CallToActionResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(CallToActionResponse.class, instance);
    }

    private CallToActionResponse() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new CallToActionResponse();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built lazily with double-checked locking: the volatile field lets
                // a thread see a finished parser without locking, and the second read inside the
                // lock stops two threads from each building one.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CallToActionResponse.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // The flag starts at 2, a value this branch never writes; here it becomes 1 when
                // obj is given and 0 when obj is null.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
