package unnamed;

/** Visual elements of the comments (numbers invented, as no file gives them). */
public final class CommentsVisualElements {
    public static final IconType SHOW_ALL_COMMENTS = new IconType(91104);

    private CommentsVisualElements() {}
}
