package unnamed;

/** What a post is made from: its preview, when it has one. */
public final class PostInfo {
    public Preview preview;
}
