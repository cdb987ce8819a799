/*
 * Factory that builds a new FollowingCircleSyncerImpl on each get call, using the Context from its
 * provider, which must be a ContextSupplier or the cast fails.
 */
package unnamed;

import android.content.Context;

public final class FollowingCircleSyncerFactory
  implements Factory2
{
  private final Provider2 component;
  
  public FollowingCircleSyncerFactory(Provider2 component)
  {
    this.component = component;
  }
  
  @Override
  public final CircleService get()
  {
    Context context = ((ContextSupplier)component).get();
    return new FollowingCircleSyncerImpl(context);
  }
}
