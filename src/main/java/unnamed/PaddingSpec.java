/*
 * A message type with three ints and no presence word or init byte; code 1 of dynamicMethod always
 * answers 1.
 */
package unnamed;

public final class PaddingSpec extends GeneratedMessage implements MessageOrBuilder {
    public static final PaddingSpec DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int unit;
    public int bottom;
    public int top;

    static {
        PaddingSpec paddingSpec = new PaddingSpec();
        DEFAULT_INSTANCE = paddingSpec;
        GeneratedMessage.registerDefaultInstance(PaddingSpec.class, paddingSpec);
    }

    /**
     * bottom and top default to 1, not 0, while unit stays 0, and because the default instance is
     * built by this constructor, its bottom and top also read 1.
     */
    private PaddingSpec() {
        this.bottom = 1;
        this.top = 1;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // SquareFilterPredicate.FILTER_19 and FILTER_20 are among the five entries in this
                // table.
                Object[] objects = {"", "", SquareFilterPredicate.FILTER_19, "", SquareFilterPredicate.FILTER_20};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PaddingSpec();
            case 4:
                // The null casts only select a two-argument MessageBuilder constructor.
                return new MessageBuilder((byte[]) null, (short[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PaddingSpec.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                return null;
        }
    }
}
