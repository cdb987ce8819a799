/*
 * Delivers a PeopleListObserver's results to its callback once: the first run clears needsDelivery
 * and calls onPeopleLoaded, and any later run calls onFinished instead.
 */
package unnamed;

import com.google.android.libraries.social.people.impl.PeopleListResourceImpl$1;

public final class ListDeliveryTask
  implements Runnable
{
  final PeopleListResourceImpl$1 listener;
  
  public ListDeliveryTask(PeopleListResourceImpl$1 listener)
  {
    this.listener = listener;
  }
  
  @Override
  public final void run()
  {
    PeopleListObserver observer = listener.resource;
    if (observer.needsDelivery)
    {
      observer.needsDelivery = false;
      observer.callback.onPeopleLoaded(observer);
      return;
    }
    observer.callback.onFinished();
  }
}
