/*
 * Describes a message with an int count, a Range2 info and an IntList values, kept alongside one
 * shared default instance. a serves the operation codes, passes ModeValidator.validator8 in its
 * message info, and builds the parser on first request. The static block only registers the
 * default.
 */
package unnamed;

public final class ValueRange extends GeneratedMessage implements MessageOrBuilder {
    private ValueRange() {
    }


    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int method, Object obj) {
        int i = 1;
        switch (method - 1) {
            case 0:
                return initialized;
            case 2:
                Object[] objects = {"", "", "", ModeValidator.validator8};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ValueRange();
            case 4:
                return new MessageBuilder((short[]) null, (int[]) null, (byte[]) null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser localParser = parser;
                if (localParser == null) {
                    synchronized (ValueRange.class) {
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

    /**
     * Built as a field initializer ahead of the static block, so registration receives it already
     * constructed.
     */
    public static final ValueRange defaultInstance = new ValueRange();
    private static volatile MessageParser parser;
    public int count;
    public Range2 info;
    private byte initialized = 2;
    /**
     * Every new message starts with the same IntArrayList.EMPTY_LIST object here.
     */
    public IntList values = IntArrayList.EMPTY_LIST;

    static {
        GeneratedMessage.registerDefaultInstance(ValueRange.class, defaultInstance);
    }

}
