/*
 * Holds a text message of a label string and a hidden flag with a bitField, answered through the
 * dispatcher a; its status byte is always 1 and codes without a case return null.
 */
package unnamed;

public final class CardText extends GeneratedMessage implements MessageOrBuilder {

    private static volatile MessageParser parser;

    public static final CardText DEFAULT_INSTANCE = new CardText();

    static {
        G(CardText.class, DEFAULT_INSTANCE);
    }

    public int bitField;
    public String label;
    public boolean hidden;

    private CardText() {
        // Set here, so label on any new instance, DEFAULT_INSTANCE included, is an empty string
        // and never null.
        this.label = "";
    }

    @Override
    protected final Object a(final int methodToInvoke, Object arg) {
        MessageParser parser;
        // A code of 7 maps to case 6 and returns the parser, built once on first request; a code
        // of 2 or 8 matches no case, leaves the switch and returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                final Object[] objects = {"", "", ""};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new CardText();
            case 4:
                // the typed null arguments pick this message's builder constructor
                return new MessageBuilder((float[][][]) null, (float[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = CardText.parser;
                if (parser == null) {
                    synchronized (CardText.class) {
                        parser = CardText.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            CardText.parser = parser;
                        }
                    }
                }

                return parser;
        }

        return null;
    }
}
