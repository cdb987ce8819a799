package unnamed;

/** Told when a clickable toast is clicked, before the toast hides. */
public interface ClickableToastListener {
    void onToastClicked();
}
