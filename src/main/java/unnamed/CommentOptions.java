package unnamed;

/**
 * The options that a post's comment list is fetched with; the comment list fetcher keeps them for
 * its users. No option is read yet, so it holds none.
 */
public final class CommentOptions {
}
