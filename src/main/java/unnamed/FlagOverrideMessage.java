/*
 * Flag override message with no fields of its own: its default instance and parser are made once
 * when the class loads, and a answers the message runtime by id.
 */
package unnamed;

/** A flag override as the flag store keeps it, parsed by FlagConverters kind 9; no file reads its fields. */
public final class FlagOverrideMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final FlagOverrideMessage DEFAULT_INSTANCE;
    public static final MessageParser PARSER;
    /**
     * 2 until set; the default branch of a stores 0 for a null argument and 1 otherwise, and id 1
     * returns it, so a(2, null) then a(1, x) gives 0.
     */
    private byte memoizedIsInitialized = 2;

    static {
        FlagOverrideMessage instance = new FlagOverrideMessage();
        DEFAULT_INSTANCE = instance;
        PARSER = new InstanceParser(instance);
        GeneratedMessage.G(FlagOverrideMessage.class, instance);
    }

    private FlagOverrideMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new FlagOverrideMessage();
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
