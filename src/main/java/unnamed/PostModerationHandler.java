package unnamed;

/**
 * Reloads the shown post once a moderation or friendship change on it is answered (see
 * MultiCaseFunction, kind 19 and above).
 */
public final class PostModerationHandler {
    public final PostStore postStore;
    public final PostsHolder postsHolder;

    public PostModerationHandler(PostStore postStore, PostsHolder postsHolder) {
        this.postStore = postStore;
        this.postsHolder = postsHolder;
    }
}
