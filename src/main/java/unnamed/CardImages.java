/*
 * Holds four int lists of icons, left, right, top and bottom, with a status byte that case 0
 * always returns as 1. Its case-2 array puts an empty string before each of four objects, two from
 * SquareFilterPredicate and two from ModeValidator. freezeIcons may reassign leftIcon to the
 * result of y.
 */
package unnamed;

public final class CardImages extends GeneratedMessage implements MessageOrBuilder {

    private static volatile MessageParser parser;

    public static final CardImages DEFAULT_INSTANCE = new CardImages();

    static {
        G(CardImages.class, DEFAULT_INSTANCE);
    }

    public IntList leftIcon;
    public IntList rightIcon;
    public IntList topIcon;
    public IntList bottomIcon;

    private CardImages() {
        // All four fields start out pointing at the one IntArrayList.b object, so they are the
        // same list until a field is reassigned.
        final IntArrayList b = IntArrayList.b;
        this.leftIcon = b;
        this.rightIcon = b;
        this.topIcon = b;
        this.bottomIcon = b;
    }

    @Override
    protected final Object a(final int methodToInvoke, Object arg) {
        MessageParser parser;
        // Codes with no case, such as 2, fall out of the switch and get null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                final Object[] objects = {"", SquareFilterPredicate.LEFT_ICON_FILTER, "", SquareFilterPredicate.RIGHT_ICON_FILTER, "", ModeValidator.topIconValidator, "", ModeValidator.bottomIconValidator};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new CardImages();
            case 4:
                // the typed null arguments pick this message's builder constructor
                return new MessageBuilder((short[]) null, (boolean[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = CardImages.parser;
                if (parser == null) {
                    synchronized (CardImages.class) {
                        parser = CardImages.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            CardImages.parser = parser;
                        }
                    }
                }

                return parser;
        }

        return null;
    }

    public final void freezeIcons() {
        // Only leftIcon is read and possibly reassigned; the right, top and bottom fields keep
        // whatever reference they already hold.
        final IntList old = this.leftIcon;
        // replace the list with a copy when it cannot be changed in place
        if (!old.c()) {
            this.leftIcon = y(old);
        }
    }
}
