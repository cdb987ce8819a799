package unnamed;

/** Keeps what a request gives under the request's key once it is in (KeyValueCache). */
public interface FutureRegistry {
    void put(Object key, ListenableFuture value);
}
