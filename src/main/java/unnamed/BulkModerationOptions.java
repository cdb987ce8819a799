/*
 * Protocol-buffer-style message with five string fields, all empty by default, and a presence bit
 * field. A shared default instance is registered with the runtime when the class loads.
 * dynamicMethod answers the runtime's numbered requests with the initialization state, message
 * info, a new instance, a builder, the default instance or the parser.
 */
package unnamed;

public final class BulkModerationOptions extends GeneratedMessage implements MessageOrBuilder {
    public static final BulkModerationOptions DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int bitField0;
    public String kind = "";
    public String message = "";
    public String title = "";
    public String body = "";
    public String footer = "";

    static {
        // Registering the default instance at class load lets the runtime look it up by class.
        BulkModerationOptions options = new BulkModerationOptions();
        DEFAULT_INSTANCE = options;
        GeneratedMessage.registerDefaultInstance(BulkModerationOptions.class, options);
    }

    private BulkModerationOptions() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg2) {
        // The request number is shifted down by one, so request 1 maps to case 0; request 2 and
        // any unknown value fall through to null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] messageInfoObjects = new Object[]{"", "", "", "", "", ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", messageInfoObjects);
            case 3:
                return new BulkModerationOptions();
            case 4:
                return new MessageBuilder((boolean[][]) null, (short[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the volatile field is read outside the lock and again inside
            // it, so racing threads create at most one parser.
            case 6: {
                MessageParser localParser = parser;
                if (localParser == null) {
                    synchronized (BulkModerationOptions.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new InstanceParser(DEFAULT_INSTANCE);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            }
            default:
                return null;
        }
    }
}
