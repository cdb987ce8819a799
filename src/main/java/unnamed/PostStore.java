package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The posts that were loaded, by id. A refresh loads the post again with the loader and keeps the
 * result.
 */
public final class PostStore {
    private final Map<String, Object> posts = new ConcurrentHashMap<>();
    private final AsyncFunction loader;

    public PostStore(AsyncFunction loader) {
        this.loader = loader;
    }

    public ListenableFuture refreshPost(String postId) {
        return Futures2.transform(FutureUtils2.submitAsync(() -> loader.apply(postId), DirectExecutor.INSTANCE),
                (Function2) post -> {
                    if (post != null) {
                        posts.put(postId, post);
                    }
                    return post;
                }, DirectExecutor.INSTANCE);
    }
}
