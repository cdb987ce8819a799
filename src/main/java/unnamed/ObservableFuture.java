package unnamed;

/**
 * A future result that listeners can follow, typed by the value it gives (Void for work that
 * gives none). ResultFuture is one; the futures of FutureExecutor and the logging uploads are.
 */
public interface ObservableFuture<V> extends ListenableFuture {
}
