package unnamed;

/** The positive button of a confirm dialog (ConfirmDialogFragment) was clicked. */
public final class ConfirmDialogEvent implements Event {
}
