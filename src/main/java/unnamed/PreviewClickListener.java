package unnamed;

/**
 * What a tap on the preview of an attachment acts on: the presenter that binds previews, the
 * content that the preview shows, and the preview's view. The card view that takes the tap moves
 * the chosen image and has the presenter bind the preview again.
 */
public final class PreviewClickListener {
    public final Object presenter;
    public final Object content;
    public final Object preview;

    public PreviewClickListener(Object presenter, Object content, Object preview) {
        this.presenter = presenter;
        this.content = content;
        this.preview = preview;
    }
}
