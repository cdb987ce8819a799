package unnamed;

/**
 * Per-account store of fetch state, queried by {@link FetchCategory}.
 */
public interface FetchStore {

  /**
   * All operations are keyed by account id; categories select within one account.
   */
  void clear(int accountId);

  FetchResult getItem(int accountId);

  void insert(int accountId, TimeRange timeRange);

  void delete(int accountId);

  FetchResult queryItems(int accountId, String[] keys, QueryOptions options);

  void setFlag(int accountId, boolean enabled);

  boolean hasCategory(int accountId, FetchCategory category);

  /**
   * size caps how many entries are returned.
   */
  FetchResult queryByCategory(int accountId, FetchCategory category, int size);

  FetchResult queryNewest(int accountId, FetchCategory category, int size);

  FetchResult queryOldest(int accountId, FetchCategory category, int size);

  /**
   * ids and size come together; the store defines how they relate.
   */
  FetchResult queryByIds(int accountId, ByteFlag[] ids, int size);

  /**
   * docIds are matched by name, with elementCount limiting the result.
   */
  FetchResult queryByNames(int accountId, String[] docIds, int elementCount);

  void markUnread(int accountId);

  void markRead(int accountId);

  WatchedValue getCount(int accountId);
}
