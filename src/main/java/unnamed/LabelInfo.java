/*
 * Describes a message type with one boolean field, text. The static block passes the class and its
 * shared DEFAULT_INSTANCE to G, and a answers each selector with what is asked for: a new
 * instance, a builder, the default instance or the parser.
 */
package unnamed;

/**
 * A label of an account's follow state: whether it is a promotion (its text field, read as
 * ModuleProtoBuilder.buildPromoModule's promo flag by ContinuationFunction kind 1).
 */
public final class LabelInfo extends GeneratedMessage implements MessageOrBuilder {

    private static volatile MessageParser parser;

    public static final LabelInfo DEFAULT_INSTANCE = new LabelInfo();

    static {
        G(LabelInfo.class, DEFAULT_INSTANCE);
    }

    public boolean text;

    private LabelInfo() {
    }

    @Override
    protected final Object a(final int methodToInvoke, Object arg) {
        // The selector is shifted down by one, so selector 1 lands in case 0 and returns 1.
        // Selector 2 and any value above 7 fall to default and give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                final Object[] objects = {"text"};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new LabelInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field is read once without the lock and again under the class lock,
                // so only the first InstanceParser is stored even when threads race.
                MessageParser parser = LabelInfo.parser;
                if (parser == null) {
                    synchronized (LabelInfo.class) {
                        parser = LabelInfo.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            LabelInfo.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
