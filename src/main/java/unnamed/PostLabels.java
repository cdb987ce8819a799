package unnamed;

/**
 * The visual elements of a post's menu items. No file gives their numbers; this build's own, beside
 * the other invented ones (90741).
 */
public final class PostLabels {
    /** The "copy post text" item (CopyPostTextMixin). */
    public static final IconType COPY_POST_TEXT = new IconType(90742);

    private PostLabels() {
    }
}
