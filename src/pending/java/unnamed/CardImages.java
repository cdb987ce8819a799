package unnamed;

public final class CardImages extends onx implements opf {

    private static volatile opl parser;

    public static final CardImages DEFAULT_INSTANCE = new CardImages();

    static {
        G(CardImages.class, DEFAULT_INSTANCE);
    }

    public IntValueList leftIcon;
    public IntValueList rightIcon;
    public IntValueList topIcon;
    public IntValueList bottomIcon;

    private CardImages() {
        final EmptyProto2 b = EmptyProto2.b;
        this.leftIcon = b;
        this.rightIcon = b;
        this.topIcon = b;
        this.bottomIcon = b;
    }

    @Override
    protected final Object a(final int methodToInvoke, Object arg) {
        opl parser;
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
        final IntValueList old = this.leftIcon;
        // replace the list with a copy when it cannot be changed in place
        if (!old.c()) {
            this.leftIcon = y(old);
        }
    }
}
