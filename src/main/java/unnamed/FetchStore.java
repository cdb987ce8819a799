package unnamed;

/**
 * Per-account store of fetch state, queried by {@link FetchCategory}.
 */
public interface FetchStore {

  /**
   * All operations are keyed by account id; categories select within one account.
   */
  void clear(int accountId);

  TaskResult getItem(int accountId);

  void insert(int accountId, TimeRange timeRange);

  void delete(int accountId);

  TaskResult queryItems(int accountId, String[] keys, QueryOptions options);

  void setFlag(int accountId, boolean enabled);

  boolean hasCategory(int accountId, FetchCategory category);

  /**
   * size caps how many entries are returned.
   */
  TaskResult queryByCategory(int accountId, FetchCategory category, int size);

  TaskResult queryNewest(int accountId, FetchCategory category, int size);

  TaskResult queryOldest(int accountId, FetchCategory category, int size);

  /**
   * ids and size come together; the store defines how they relate.
   */
  TaskResult queryByIds(int accountId, ByteFlag[] ids, int size);

  /**
   * docIds are matched by name, with elementCount limiting the result.
   */
  TaskResult queryByNames(int accountId, String[] docIds, int elementCount);

  void markUnread(int accountId);

  void markRead(int accountId);

  WatchedValue getCount(int accountId);

  /** A loader of the account's count (what getCount watches), for a screen's loader manager. */
  android.support.v4.content.Loader createLoader(int accountId);

  /** Records that the account's notifications were viewed up to the newest version. */
  void invalidate(int accountId);

  /** Marks every notification of the account read; the outcome tells how the update went. */
  SyncOutcome lookup(int accountId);

  /** Sets the read state of the account's notifications of the given keys; the outcome tells how it went. */
  SyncOutcome setReadState(int accountId, String[] keys, ReadState state);
}
