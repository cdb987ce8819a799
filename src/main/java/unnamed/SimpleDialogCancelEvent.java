package unnamed;

/**
 * Sent when a simple dialog is cancelled; the value is the id that the dialog was shown with.
 */
public abstract class SimpleDialogCancelEvent implements Event {
    public abstract int getValue();
}
