/*
 * Listener that CachePeopleData holds for each asynchronous people request, carrying the callback,
 * row limit and filter. Each data change queues a PeopleListResourceImpl$1 task through
 * TaskManager instead of calling back on the notifying thread. needsDelivery starts true and lets
 * ListDeliveryTask call onPeopleLoaded once. unregister detaches it from the cache, as
 * BlockingPeopleCallback does after delivery.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.social.people.impl.PeopleListResourceImpl$1;

import java.util.ArrayList;
import java.util.List;

public final class PeopleListObserver
  implements CacheListener
{
  private final Context context;
  public final CachePeopleData cache;
  public final PeopleCallback callback;
  public final PeopleFilter filter;
  public final int limit;
  public boolean needsDelivery;
  public List people;
  
  public PeopleListObserver(Context context, CachePeopleData peopleCache, PeopleCallback peopleCallback, int rows, PeopleFilter filters)
  {
    this.context = context;
    cache = peopleCache;
    needsDelivery = true;
    callback = peopleCallback;
    limit = rows;
    filter = filters;
    people = new ArrayList();
  }
  
  @Override
  public final void onDataChanged()
  {
    TaskManager.runTask(context, new PeopleListResourceImpl$1(this));
  }
  
  public final void unregister()
  {
    cache.removeListener(this);
  }
}
