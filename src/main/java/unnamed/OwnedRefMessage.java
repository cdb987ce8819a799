/*
 * Defines a message type that holds a private ItemList2 reference, a bit field and a per-instance
 * initialization byte. One dispatch method, selected by an operation code, reports or updates that
 * byte and otherwise supplies message info, a new instance, a new builder, the shared default
 * instance, or a parser it builds at most once. The default instance is registered with
 * GeneratedMessage while the class initializes.
 */
package unnamed;

public final class OwnedRefMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final OwnedRefMessage DEFAULT_INSTANCE = new OwnedRefMessage();

    private int bitField0;
    private ItemList2 owned;
    private byte memoizedIsInitialized;

    private OwnedRefMessage() {
        // Every instance starts at 2. That value lasts until the default branch overwrites it with
        // 0 or 1.
        this.memoizedIsInitialized = 2;
    }
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int ic = i - 1;
        switch (ic) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    objects
                );
            case 3:
                return new OwnedRefMessage();
            case 4:
                // the null arrays only select the builder constructor
                return new MessageBuilder((float[][])null, (char[][][])null, (char[])null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Locking on the class object serializes creation, and the recheck below keeps
                    // a second thread from replacing a parser already stored.
                    synchronized (OwnedRefMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // The default branch covers ic 1 and any code outside 0 to 6, and stores 0 or 1
                // depending only on whether obj is null.
                boolean isNull = obj == null;
                this.memoizedIsInitialized = (byte) (isNull ? 0 : 1);
                return null;
        }
    }
    static {
        GeneratedMessage.registerDefaultInstance(
            OwnedRefMessage.class,
            DEFAULT_INSTANCE
        );
    }
    private static volatile MessageParser PARSER;
}
