/*
 * Message type holding a text binding, a profile and a style. Its static block sets the default
 * instance and then builds SPEC from it, and the hook a serves the runtime, memoizing the
 * initialized answer.
 */
package unnamed;

public final class SpecProto extends GeneratedMessage implements MessageOrBuilder {
    public static final SpecProto DEFAULT_INSTANCE;
    public static final Descriptor SPEC;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public TextBinding binding;
    public ProfileMessage4 profile;
    /** How the text is shown: its role (presence bit 4). */
    public StyleInfo spec;
    /**
     * Starts at 2 and is returned for id 1; the default branch overwrites it with 0 for a null
     * argument and with 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    static {
        SpecProto instance = new SpecProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(SpecProto.class, instance);
        // Must follow the assignment of DEFAULT_INSTANCE, which it passes twice; placed earlier,
        // it would get null.
        SPEC = GeneratedMessage.L(PageRequest.DEFAULT_INSTANCE, instance, instance, 151261183, ExtensionType.MESSAGE);
    }

    private SpecProto() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Ids shift down by one, so id 2 reaches default: a(2, x) with a non-null x stores 1 and
        // returns null.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SpecProto();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SpecProto.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
