/*
 * Holds a header ViewSpec and a CardFlags value with a bitField, and answers base-class requests
 * through a. Its status byte is always 1, and any code without a case, 2 included, returns null.
 */
package unnamed;

public final class CardSpec extends GeneratedMessage implements MessageOrBuilder {

    private static volatile MessageParser parser;

    public static final CardSpec DEFAULT_INSTANCE = new CardSpec();

    static {
        // DEFAULT_INSTANCE is declared above this block and static initializers run in text order,
        // so G is passed a built instance, not null; moving this block above that field would
        // change that.
        G(CardSpec.class, DEFAULT_INSTANCE);
    }

    public int bitField;
    public ViewSpec header;
    public CardFlags flags;

    private CardSpec() {
    }

    @Override
    protected final Object a(final int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                final Object[] objects = {"", "", ""};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new CardSpec();
            case 4:
                // the typed null arguments pick this message's builder constructor
                return new MessageBuilder((short[][]) null, (boolean[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = CardSpec.parser;
                if (parser == null) {
                    synchronized (CardSpec.class) {
                        parser = CardSpec.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            CardSpec.parser = parser;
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
