/*
 * Page loader backed by one CachePeopleData per account id, created on first use and kept for the
 * manager's lifetime. Asynchronous callers register observers with the account's cache, and
 * getItems wraps that in a blocking wait. Three PageLoader methods are not supported and always
 * throw UnsupportedOperationException.
 */
package unnamed;

import android.content.Context;
import android.os.ConditionVariable;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public final class PeopleCacheManager
  implements PageLoader
{
  private final Context context;
  private final SparseArray<CachePeopleData> caches;
  
  public PeopleCacheManager(Context context)
  {
    this.context = context;
    caches = new SparseArray<>();
  }
  
  /**
   * Synchronized so that concurrent callers for the same account share one cache instead of
   * creating two.
   */
  private final synchronized CachePeopleData getOrCreateCache(int index)
  {
    CachePeopleData cache = caches.get(index);
    if (cache == null)
    {
      cache = new CachePeopleData(context, index);
      caches.put(index, cache);
    }
    return cache;
  }
  
  @Override
  public final ListenableFuture getPageAt(int accountId)
  {
    CachePeopleData cache = getOrCreateCache(accountId);
    
    return cache.loadData();
  }
  
  @Override
  public final List getItems(int accountId, PeopleFilter filter)
  {
    ArrayList results = new ArrayList();
    ConditionVariable done = new ConditionVariable();
    BlockingPeopleCallback callback = new BlockingPeopleCallback(results, done);
    // Integer.MAX_VALUE is passed as the limit.
    loadPages(callback, accountId, 2147483647, filter);
    // Waits at most five seconds; on timeout it returns whatever has been collected, or an empty
    // immutable list if nothing arrived.
    done.block(5000L);
    synchronized (results)
    {
      List items;
      if (results.isEmpty()) {
        items = ImmutableList.of();
      } else {
        // Returns the callback's own list, not a copy.
        items = results;
      }
      return items;
    }
  }
  
  @Override
  public final void loadPages(PeopleCallback callback, int accountId, int limit, PeopleFilter filter)
  {
    CachePeopleData cache = getOrCreateCache(accountId);
    // addListener may start a load, and it notifies the new observer at once if people are already
    // cached.
    cache.addListener(new PeopleListObserver(context, cache, callback, limit, filter));
  }
  
  @Override
  public final void reloadPages(PeopleListFragment fragment, int accountId, PeopleFilter filter)
  {
    CachePeopleData cache = getOrCreateCache(accountId);
    cache.addListener(new CircleListObserver(context, cache, fragment, filter));
  }
  

  @Override
  public final ListenableFuture getPageForKey(ProfileData profileData)
  {
    throw new UnsupportedOperationException();
  }
  
  @Override
  public final void applyPage(ContentSyncCheck contentSyncCheck, int accountId, boolean flag)
  {
    throw new UnsupportedOperationException();
  }
  
  @Override
  public final void attachPage(PagePresenter pageAttacher, ProfileData profileData, Deferred deferred)
  {
    throw new UnsupportedOperationException();
  }
}
