package unnamed;

/**
 * Maps a button state of a ButtonConfig to the visibility code that PeopleSheetController applies:
 * 2 shown and enabled, 3 gone, 4 shown but disabled (1 leaves the button as it is). A state that
 * it does not know maps to 0.
 */
public final class ButtonStateMapper {
    private ButtonStateMapper() {
    }

    public static int toVisibility(int state) {
        return state >= 1 && state <= 4 ? state : 0;
    }
}
