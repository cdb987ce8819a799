/*
 * Holds two flags, enabled and mode, each with a presence bit in bitField, and offers static
 * setters that write a value and its bit together. Requests from the base class go through the
 * dispatcher a, which returns null for any code without a case.
 */
package unnamed;

public final class CardFlags extends GeneratedMessage implements MessageOrBuilder {

    private static volatile MessageParser parser;

    public static final CardFlags DEFAULT_INSTANCE = new CardFlags();

    static {
        G(CardFlags.class, DEFAULT_INSTANCE);
    }

    private int bitField;
    private boolean enabled;
    /**
     * Starts at 2, the same value setMode writes, so on a fresh instance only bit 2 of bitField
     * tells a set mode from an unset one.
     */
    private int mode = 2;


    private CardFlags() {
    }

    @Override
    protected final Object a(final int methodToInvoke, Object arg) {
        MessageParser parser;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                final Object[] objects = {"", "", ""};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new CardFlags();
            case 4:
                // the typed null arguments pick this message's builder constructor
                return new MessageBuilder((float[][][]) null, (byte[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = CardFlags.parser;
                if (parser == null) {
                    synchronized (CardFlags.class) {
                        parser = CardFlags.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            CardFlags.parser = parser;
                        }
                    }
                }

                return parser;
        }

        return null;
    }

    public static void setEnabled(final CardFlags value) {
        // Bit 1 marks enabled as set; after setEnabled and setMode, in either order, a fresh
        // instance holds bitField 3, and repeating either call changes nothing further.
        value.bitField |= 1;
        value.enabled = true;
    }

    public static void setMode(final CardFlags value) {
        value.bitField |= 2;
        value.mode = 2;
    }
}
