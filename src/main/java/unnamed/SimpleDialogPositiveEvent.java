package unnamed;

/** The positive button of a simple dialog was clicked; the count names the dialog's click id. */
public abstract class SimpleDialogPositiveEvent implements Event {
    public abstract int getCount();
}
