/*
 * Supplies the executor, page loader and pending sync state that CachePeopleData.loadData uses.
 */
package unnamed;

public abstract interface SyncComponent
{
  public abstract ListeningExecutor getExecutor();
  
  public abstract PageLoader getLoaderFactory();
  
  public abstract PendingState getSyncState();
}
