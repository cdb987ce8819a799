package unnamed;

/** Opens the screens that an audience picker's squares section leads to. */
public final class SquareNavigator {
    /**
     * The dialog that lets the user pick the stream (category) of the square to post to; it is
     * shown by the caller, and tells its parent fragment (a SquareSelectionListener).
     */
    public final Fragment newCategoryPicker(Square square) {
        return SquareCategoryPickerDialog.newInstance(square);
    }
}
