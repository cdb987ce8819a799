/*
 * Callback that CachePeopleData invokes when its cached lists become available or change.
 */
package unnamed;

public abstract interface CacheListener
{
  public abstract void onDataChanged();
}
