/*
 * A small message type with a presence word and three ints, built on AbstractProto yet registered
 * through GeneratedMessage like the others. ImageBlock's descriptor reads this type's
 * DEFAULT_INSTANCE, so initializing ImageBlock initializes this class first.
 */
package unnamed;

public final class Dimensions3 extends AbstractProto implements MessageOrBuilder {
    public static final Dimensions3 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int presentFields;
    /** The entity card data type of the footer (EntityCardDataType's value); width holds its presence bit. */
    public int height;
    public int width;

    public int id;
    private byte memoizedIsInitialized = 2;

    static {
        Dimensions3 dimensions3 = new Dimensions3();
        DEFAULT_INSTANCE = dimensions3;
        GeneratedMessage.registerDefaultInstance(Dimensions3.class, dimensions3);
    }

    private Dimensions3() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                // SquareFilterPredicate.FILTER_17 is the only element in this table that is not a
                // string.
                Object[] objArr = {"", "", SquareFilterPredicate.FILTER_17};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Dimensions3();
            case 4:
                // Unlike most types here, it answers code 5 with a MessageBuilder2, the builder
                // kind ThumbnailSpec also uses.
                return new MessageBuilder2((char[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Dimensions3.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
