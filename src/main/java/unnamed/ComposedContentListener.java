package unnamed;

/**
 * Callbacks from the share box views to the presenter that shows the composed content.
 */
public interface ComposedContentListener {
    /** Re-syncs the compose box and re-renders the preview. */
    void refresh();

    /** Shows an error dialog. */
    void showErrorDialog();
}
