/*
 * Defines a message with a caption string, a flags int, a visible flag and a ProtoFlagRecord mode,
 * all handled through dynamicMethod. That method takes an integer code and returns the marker byte
 * 1, D's result for the default instance, a new instance, a MessageBuilder, the shared default, or
 * a parser that is built once and then cached.
 */
package unnamed;

public final class CallbackInfo extends GeneratedMessage implements MessageOrBuilder {
    public String caption;
    private static volatile MessageParser PARSER;
    public int flags;
    public boolean visible;
    public ProtoFlagRecord mode;
    public static final CallbackInfo DEFAULT_INSTANCE;

    /**
     * Private, so only this class makes instances: the static block and case 3 of dynamicMethod do
     * so. caption starts as an empty string rather than null.
     */
    private CallbackInfo() {
        this.caption = "";
    }

    static {
        DEFAULT_INSTANCE = new CallbackInfo();
        GeneratedMessage.G(CallbackInfo.class, CallbackInfo.DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        // Codes are shifted down by one, so code 1 hits case 0 and code 7 hits case 6. Code 2 and
        // any code outside 1 to 7 fall to default and yield null.
        switch (n - 1) {
            case 0: {
                // This is a constant 1, because this class keeps no memoized byte.
                return (byte) 1;
            }
            case 2: {
                final Object[] os = {"", "", "", ""};
                return D(CallbackInfo.DEFAULT_INSTANCE, "", os);
            }
            case 3: {
                return new CallbackInfo();
            }
            case 4: {
                return new MessageBuilder((char[][][])null, (char[][][])null, (short[])null);
            }
            case 5: {
                return CallbackInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked lazy creation: the volatile field is read again inside the lock
                // on the class object. Concurrent first callers therefore create a single
                // InstanceParser, and later calls skip the lock.
                MessageParser parser = CallbackInfo.PARSER;
                if (parser == null) {
                    synchronized (CallbackInfo.class) {
                        parser = CallbackInfo.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(CallbackInfo.DEFAULT_INSTANCE);
                            CallbackInfo.PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            }
            default: {
                return null;
            }
        }
    }
}
