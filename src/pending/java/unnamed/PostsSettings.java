package unnamed;

public final class PostsSettings {
    public static final RetryPolicy SETTING = new RetryPolicy(14);
}
