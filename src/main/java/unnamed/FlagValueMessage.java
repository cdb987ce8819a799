/*
 * Flag value message with no fields of its own: the class load builds its one default instance and
 * parser, which a returns by id beside fresh instances and builders.
 */
package unnamed;

/** A flag's value as the flag store keeps it, parsed by FlagConverters kind 8; no file reads its fields. */
public final class FlagValueMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final FlagValueMessage DEFAULT_INSTANCE;
    public static final MessageParser PARSER;
    /**
     * Begins at 2; ids outside the listed cases, 2 among them, store 0 when the argument is null
     * and 1 otherwise, which id 1 then returns.
     */
    private byte memoizedIsInitialized = 2;

    static {
        FlagValueMessage instance = new FlagValueMessage();
        DEFAULT_INSTANCE = instance;
        PARSER = new InstanceParser(instance);
        // Runs after both finals are set, so the instance G receives already has its parser.
        GeneratedMessage.G(FlagValueMessage.class, instance);
    }

    private FlagValueMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new FlagValueMessage();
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
