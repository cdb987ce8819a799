package unnamed;

/**
 * Sent when the negative button of a simple dialog is clicked; the index is the id that the dialog
 * was shown with.
 */
public abstract class SimpleDialogNegativeEvent implements Event {
    public abstract int getIndex();
}
