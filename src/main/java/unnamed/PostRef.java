/*
 * Describes a message with a boolean enabled, a private int revision and a PageRequest author. a
 * dispatches the operation codes, and code 5 returns a builder made with MessageBuilder. Class
 * loading builds and registers the default, then builds descriptor from
 * PageRequest.defaultInstance.
 */
package unnamed;

public final class PostRef extends GeneratedMessage implements MessageOrBuilder {
    private PostRef() {
        ProtobufArrayList emptyList = ProtobufArrayList.EMPTY_LIST;
    }


    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int method, Object obj) {
        int i = 1;
        // An unlisted code such as 2 or 8 falls through to default, which writes the flag from obj
        // and returns null.
        switch (method - 1) {
            case 0:
                return initialized;
            case 2:
                Object[] objects = {"", "", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new PostRef();
            case 4:
                return new MessageBuilder((boolean[][][]) null, (boolean[][][]) null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser localParser = parser;
                if (localParser == null) {
                    synchronized (PostRef.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new InstanceParser(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                // Memoizes whether the message is initialized.
                initialized = obj == null ? (byte) 0 : (byte) i;
                return null;
        }
    }

    public static final PostRef defaultInstance = new PostRef();
    private static volatile MessageParser parser;
    public static final Descriptor descriptor;
    /**
     * New instances leave this at false, the language default for a boolean field.
     */
    public boolean enabled;
    private byte initialized = 2;
    private int revision;

    public PageRequest author;

    static {
        GeneratedMessage.registerDefaultInstance(PostRef.class, defaultInstance);
        // Assigned in the static block, so the final descriptor is set exactly once, when the
        // class loads.
        descriptor = GeneratedMessage.L(PageRequest.defaultInstance, defaultInstance, defaultInstance, 173413668, ExtensionType.MESSAGE);
    }

}
