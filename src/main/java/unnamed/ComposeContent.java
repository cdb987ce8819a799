package unnamed;

/**
 * What a post being composed carries besides its text: a link preview or a set of media, with the
 * stream item that the media card shows. Each is null when the post has none.
 */
public final class ComposeContent {
    /** The link preview (a LinkPreview). */
    public Object linkItem;
    /** The media to post (a PostMediaSet). */
    public Object mediaItem;
    /** The stream item shown on the media's card. */
    public Object streamItem;

    /** Whether the post carries a link or media. */
    public boolean hasContent() {
        return linkItem != null || mediaItem != null;
    }
}
