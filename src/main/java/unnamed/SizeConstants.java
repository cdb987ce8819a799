package unnamed;

/**
 * The sizes that a card's icons and avatars are drawn at, as a card's size spec (ReportMessage2,
 * depth 1) carries them by number: the square's avatar and type label icon (SquareCardProvider),
 * the mini sharebox's audience icon and chip (MiniShareboxCardBuilder). No file gives the numbers;
 * these are this build's own.
 */
public enum SizeConstants {
    SQUARE_AVATAR(1),
    TYPE_LABEL_ICON(2),
    AUDIENCE_ICON(3),
    AUDIENCE_CHIP(4);

    public final int value;

    SizeConstants(int value) {
        this.value = value;
    }
}
