/*
 * Object2 holds one boolean, promo, and one shared default instance that is built and handed to G
 * when the class loads. Its hook a answers numbered requests with a fixed byte, a description
 * naming the promo field, a new empty instance, a builder, the default instance, or a parser that
 * is made only once.
 */
package unnamed;

/** The promotion of a collexion: whether it is promoted. */
public final class Object2 extends GeneratedMessage implements MessageOrBuilder {

    private static volatile MessageParser parser;

    public static final Object2 DEFAULT_INSTANCE = new Object2();

    static {
        G(Object2.class, DEFAULT_INSTANCE);
    }

    public boolean promo;

    private Object2() {
    }

    @Override
    protected final Object a(final int methodToInvoke, Object arg) {
        // Codes are shifted down by one, so code 1 reaches case 0; code 2 and any code outside 1
        // to 7 return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                final Object[] objects = {"promo"};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new Object2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field is read again under the class lock, so threads that race here
                // end up sharing one parser.
                MessageParser parser = Object2.parser;
                if (parser == null) {
                    synchronized (Object2.class) {
                        parser = Object2.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            Object2.parser = parser;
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
