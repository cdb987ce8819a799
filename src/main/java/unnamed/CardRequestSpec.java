/*
 * A message of the card types, mode and variant asked for. Its dispatch method a answers the
 * message runtime by number with a flag, the field layout, a new instance, a builder, the default
 * instance or the shared parser.
 */
package unnamed;

/**
 * The part of a stream request that says which cards to send back: the card types wanted, a mode
 * and a variant (each 1 or 2). Its setters are on MessageBuilder.
 */
public final class CardRequestSpec extends GeneratedMessage implements MessageOrBuilder {

    private static volatile MessageParser parser;

    public static final CardRequestSpec DEFAULT_INSTANCE = new CardRequestSpec();
    public static final CardRequestSpec defaultInstance = DEFAULT_INSTANCE;
    public static final CardRequestSpec e = DEFAULT_INSTANCE;

    static {
        G(CardRequestSpec.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public IntList cardTypes = IntArrayList.b;
    public int mode;
    public int variant;

    private CardRequestSpec() {
    }

    @Override
    protected final Object a(final int methodToInvoke, Object arg) {
        // The number is shifted down by one before the switch, so case 0 answers number 1; numbers
        // with no case, 2 among them, give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // The field names, in declaration order, for the layout to read.
                final Object[] objects = {"bitField0", "cardTypes", "mode", "variant"};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new CardRequestSpec();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field is read again under the class lock, so only one parser is
                // built and every caller shares it.
                MessageParser parser = CardRequestSpec.parser;
                if (parser == null) {
                    synchronized (CardRequestSpec.class) {
                        parser = CardRequestSpec.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            CardRequestSpec.parser = parser;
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
