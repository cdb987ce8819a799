/*
 * Flag set message with no fields of its own; the class load makes its single default instance and
 * parser, and a returns them, a fresh instance or a builder by id.
 */
package unnamed;

/** A set of flag values as the flag store keeps it, parsed by FlagConverters kind 10; no file reads its fields. */
public final class FlagSetMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final FlagSetMessage DEFAULT_INSTANCE;
    public static final MessageParser PARSER;
    /**
     * Starts at 2; any id that misses the listed cases, id 2 included, sets it to 0 for null or 1
     * otherwise, and id 1 reads it back.
     */
    private byte memoizedIsInitialized = 2;

    static {
        FlagSetMessage instance = new FlagSetMessage();
        DEFAULT_INSTANCE = instance;
        PARSER = new InstanceParser(instance);
        // Called last, so both DEFAULT_INSTANCE and PARSER are already assigned when G receives
        // the instance.
        GeneratedMessage.G(FlagSetMessage.class, instance);
    }

    private FlagSetMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new FlagSetMessage();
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
