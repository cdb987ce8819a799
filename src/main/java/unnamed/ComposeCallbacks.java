package unnamed;

/** A screen that writes a post: asked to move the focus on to the post's text. */
public interface ComposeCallbacks {
    void focus();
}
