package unnamed;

/** Drops what an account's stream cache holds, so that its streams are read from the server again. */
public interface CacheInvalidator {
    void invalidate(int accountId);
}
