package unnamed;

/**
 * The choice of a suggested tag in the share box: the screen that writes the post is told, so
 * that the focus moves on to the post's text after the tag was added to it.
 */
public final class TagSelection {
    public ComposeCallbacks listener;

    public void select() {
        if (listener != null) {
            listener.focus();
        }
    }
}
