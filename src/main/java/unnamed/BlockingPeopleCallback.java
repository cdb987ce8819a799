/*
 * Collects one observer's people into a shared list under that list's lock, unregisters the
 * observer and opens the ConditionVariable that PeopleCacheManager.getItems waits on; onFinished
 * does nothing.
 */
package unnamed;

import android.os.ConditionVariable;

import java.util.ArrayList;

final class BlockingPeopleCallback
  implements PeopleCallback
{
  final ArrayList results;
  final ConditionVariable done;
  
  BlockingPeopleCallback(ArrayList results, ConditionVariable done)
  {
    this.results = results;
    this.done = done;
  }
  
  @Override
  public final void onFinished() {}
  
  @Override
  public final void onPeopleLoaded(PeopleListObserver observer)
  {
    synchronized (results)
    {
      results.addAll(observer.people);
    }
    observer.unregister();
    done.open();
  }
}
