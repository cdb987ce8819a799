/*
 * Async step that ignores its Boolean input and reads one page from storage, using the stored key,
 * the request's title and pageSize.
 */
package unnamed;

public final class ChildrenFetcher implements AsyncFunction {
    public final StreamDataManager store;
    public final String key;
    public final PageRequest options;
    public final int pageSize;

    @Override
    public final ListenableFuture apply(Object o) {
        Boolean flag = (Boolean) o;
        return store.storage.readPage(key, options.title, pageSize);
    }

    public ChildrenFetcher(StreamDataManager store, String key, PageRequest options, int pageSize) {
        this.store = store;
        this.key = key;
        this.options = options;
        this.pageSize = pageSize;
    }
}
