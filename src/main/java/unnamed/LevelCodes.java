package unnamed;

/**
 * Level record types of a card (Header2.levelRecord.type): the enum's numbers are its codes.
 * The types that CardData tells apart are the ones known here; any other number is 0, unknown.
 */
public final class LevelCodes {
    public static final int ACTIONS = 203;
    public static final int TOGGLE = 208;
    public static final int HEADLINE = 301;

    private LevelCodes() {
    }

    public static int toCode(int number) {
        switch (number) {
            case ACTIONS:
            case TOGGLE:
            case HEADLINE:
                return number;
            default:
                return 0;
        }
    }
}
