/*
 * Holds a list field, a nested message field and a bit field, and answers the message runtime's
 * requests through one integer-coded dispatch method. The runtime asks for the memoized
 * initialization flag, the message schema, a new instance, a builder, the shared default instance
 * or the parser. The default instance is created and registered once, when the class loads. The
 * parser is created lazily and then shared by every caller.
 */
package unnamed;

public final class CollexionFragmentArguments extends GeneratedMessage implements MessageOrBuilder
{
    public static final CollexionFragmentArguments defaultInstance;
    public ReportMessage2 menuVisualElement;
    /**
     * Returned unchanged for request code 1; the default branch overwrites it with 0 when arg0 is
     * null and with 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    public ProtoList options = ProtobufArrayList.EMPTY;
    public int bitField;
    private static volatile MessageParser parser;

    static {
        defaultInstance = new CollexionFragmentArguments();
        GeneratedMessage.registerDefaultInstance(CollexionFragmentArguments.class, defaultInstance);
    }

    private CollexionFragmentArguments() {}

    @Override
    protected final Object dispatchProtoMethod(int methodToInvoke, Object arg0) {
        byte initialized = 1;
        // Codes are shifted down by one, so code 1 hits case 0 and code 7 hits case 6 (the
        // parser); code 2 and any unlisted code fall to the default branch.
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2: {
                Object[] objs = {"", "", ViewBounds.class, ""};
                return newMessageInfo(defaultInstance, "", objs);
            }
            case 3:
                return new CollexionFragmentArguments();
            case 4:
                return new MessageBuilder((boolean[]) null, (boolean[]) null, (short[]) null);
            case 5:
                return defaultInstance;
            case 6: {
                // Double-checked locking: the volatile field is read once without the lock, then
                // re-read under the class lock, so only one InstanceParser is ever published.
                MessageParser localParser = CollexionFragmentArguments.parser;
                if (localParser == null) {
                    synchronized (CollexionFragmentArguments.class) {
                        localParser = CollexionFragmentArguments.parser;
                        if (localParser == null) {
                            localParser = new InstanceParser(defaultInstance);
                            CollexionFragmentArguments.parser = localParser;
                        }
                    }
                }
                return localParser;
            }
            default:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : initialized;
                return null;
        }
    }
}
