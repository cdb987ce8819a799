package unnamed;

/** The post that a screen shows. */
public final class PostsHolder {
    public final String postId;

    public PostsHolder(String postId) {
        this.postId = postId;
    }
}
