package unnamed;

/** A listener for show and hide events. */
public interface ViewStateListener {
    /**
     * Called when the view should appear; hide() is its counterpart.
     */
    void show();

    void hide();
}
