package unnamed;

/**
 * Options of an audience picker's squares section, bound by the screen that opens the picker:
 * membersOnly lists only the squares whose posts are for members only.
 */
public final class SquarePickerOptions {
    public final boolean membersOnly;

    public SquarePickerOptions(boolean membersOnly) {
        this.membersOnly = membersOnly;
    }
}
