/*
 * A response message with no fields of its own, served through the op-numbered hook below. By op
 * number, the runtime asks it for the shared default instance, a new instance, a builder or the
 * parser. The parser is made once, on first request, and reused after that.
 */
package unnamed;

public final class DismissRecommendedCollexionsResponse extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final DismissRecommendedCollexionsResponse DEFAULT_INSTANCE = new DismissRecommendedCollexionsResponse();

    static {
        GeneratedMessage.registerDefaultInstance(DismissRecommendedCollexionsResponse.class, DEFAULT_INSTANCE);
    }

    private DismissRecommendedCollexionsResponse() {}

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        // The op is lowered by one, so op 1 lands on case 0 and op 7 on case 6. Op 2 lands on case
        // 1, which has no branch, so it returns null, as does any op outside 1 to 7.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DismissRecommendedCollexionsResponse();
            case 4:
                return new MessageBuilder((short[]) null, (char[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = DismissRecommendedCollexionsResponse.PARSER;
                if (parser == null) {
                    synchronized (DismissRecommendedCollexionsResponse.class) {
                        parser = DismissRecommendedCollexionsResponse.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            DismissRecommendedCollexionsResponse.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
