/*
 * Protocol-buffer style message for the stream arguments: a holds presence bits, b and d are
 * strings that start empty, and c is a flag. The static block creates and registers the shared
 * default instance. dispatch answers the runtime's numbered requests for init state, message info,
 * new instances, builders, the default and the parser.
 */
package unnamed;

public final class RecommendedStreamArguments extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public static final RecommendedStreamArguments DEFAULT_INSTANCE;
    public int a;
    public String b;
    public boolean c;
    public String d;

    private RecommendedStreamArguments() {
        this.b = "";
        this.d = "";
    }

    static {
        RecommendedStreamArguments recommendedStreamArguments = new RecommendedStreamArguments();
        DEFAULT_INSTANCE = recommendedStreamArguments;
        registerDefault(RecommendedStreamArguments.class, recommendedStreamArguments);
    }

    @Override
    protected final Object dispatch(int what, Object arg) {
        // Cases are offset by one, so what == 1 reaches case 0. Any number without a case returns
        // null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", "", ""};
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "", objArr);
            case 3:
                return new RecommendedStreamArguments();
            case 4:
                return new MessageBuilder((short[][]) null, (short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made lazily with double-checked locking on the class, so
                // concurrent callers share a single instance.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (RecommendedStreamArguments.class) {
                        result = parser;
                        if (result == null) {
                            MessageParser created = new InstanceParser(DEFAULT_INSTANCE);
                            parser = created;
                            result = created;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }
}
