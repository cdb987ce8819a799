/*
 * Describes a message holding an IntList items, with a static converter shared by all instances.
 * Its a method has no initialized field: code 1 always returns 1, and the default branch returns
 * null without storing anything. Class loading registers the default and builds descriptor from
 * Range2.DEFAULT_INSTANCE rather than from a PageRequest.
 */
package unnamed;

public final class ThreadSummary extends GeneratedMessage implements MessageOrBuilder {
    private ThreadSummary() {
    }

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                // The same constant 1 comes back on every call, so nothing depends on earlier
                // calls with code 2.
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ModeValidator.validator7};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ThreadSummary();
            case 4:
                return new MessageBuilder((boolean[]) null, (boolean[]) null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser localParser = parser;
                if (localParser == null) {
                    synchronized (ThreadSummary.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new InstanceParser(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                return null;
        }
    }

    public static final ThreadSummary defaultInstance = new ThreadSummary();
    private static volatile MessageParser parser;
    public static final Descriptor descriptor;

    /**
     * Starts as the shared IntArrayList.EMPTY_LIST for every instance.
     */
    public IntList items = IntArrayList.EMPTY_LIST;

    public static final Converter converter = new EnumConverter(8);

    static {
        GeneratedMessage.registerDefaultInstance(ThreadSummary.class, defaultInstance);
        descriptor = GeneratedMessage.L(Range2.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 91443633, ExtensionType.MESSAGE);
    }
}
