/*
 * Accessor interface for per-account settings, stream cache, page loader and circles data service
 * stub.
 */
package unnamed;

public abstract interface PeopleAccountComponent
{
  public abstract ActionableToast getSettings();
  
  public abstract StreamCache getComponent();
  
  public abstract PageLoader getLoaderFactory();
  
  public abstract CirclesDataServiceStub getPage();
}
