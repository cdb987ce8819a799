package unnamed;

/**
 * Told when the action button of an actionable toast bar is clicked.
 */
public interface ToastCallback {
    void onActionClicked();
}
