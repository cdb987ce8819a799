/*
 * A message type with one string field, key, and a presence bitfield. Its default instance and its
 * parser are both created in the static block and registered with GeneratedMessage under this
 * class.
 */
package unnamed;

public final class AppSpecificActionRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final AppSpecificActionRequest DEFAULT_INSTANCE;
    public static final MessageParser PARSER;
    public int presenceBits;
    public String key = "";
    private byte memoizedIsInitialized = 2;

    static {
        AppSpecificActionRequest instance = new AppSpecificActionRequest();
        DEFAULT_INSTANCE = instance;
        PARSER = new InstanceParser(instance);
        GeneratedMessage.G(AppSpecificActionRequest.class, instance);
    }

    private AppSpecificActionRequest() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Dispatches on i - 1: 0 returns the memoized flag, 3 a new instance, 4 a builder, 5 the
        // shared default and 6 the parser. Any other code stores 1 in the flag when obj is
        // non-null and 0 when it is null.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new AppSpecificActionRequest();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
