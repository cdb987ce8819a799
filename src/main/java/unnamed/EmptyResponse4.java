/*
 * Response message with no fields: one default instance is made and registered at class load,
 * reused by the extension descriptor, and handed out by dynamicMethod along with message info, new
 * instances, a builder and a cached parser.
 */
package unnamed;

public final class EmptyResponse4 extends GeneratedMessage implements MessageOrBuilder {
    public static final EmptyResponse4 DEFAULT_INSTANCE;


    static {
        EmptyResponse4 d = new EmptyResponse4();
        DEFAULT_INSTANCE = d;
        GeneratedMessage.registerDefaultInstance(EmptyResponse4.class, d);
    }

    /**
     * Relies on the static block above having set DEFAULT_INSTANCE; static initialization follows
     * source order.
     */
    public static final Descriptor descriptor = GeneratedMessage.newSingularExtension(
            ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 106070912,
            ExtensionType.MESSAGE);

    private EmptyResponse4() {
    }

    /**
     * Stays null until the first parser request, then holds one InstanceParser for as long as the
     * class is loaded.
     */
    private static volatile MessageParser parser;
    // Generated-message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // For example, method 7 lands in case 6 and returns the cached parser, building it on
        // first use.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyResponse4();
            case 4:
                return new MessageBuilder((float[][][]) null, (float[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = EmptyResponse4.parser;
                if (parser == null) {
                    // Rechecking inside the lock stops a second thread from replacing a parser
                    // another thread has just stored.
                    synchronized (EmptyResponse4.class) {
                        parser = EmptyResponse4.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            EmptyResponse4.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

}
