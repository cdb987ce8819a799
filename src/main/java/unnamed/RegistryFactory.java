package unnamed;

import android.content.Context;

/**
 * What ModuleRegistry binds under the ServiceFactory key: makes the registry of a part (keyed) under
 * the registry of the context it was bound for.
 */
public final class RegistryFactory {
  private final Context context;

  public RegistryFactory(Context context) {
    this.context = context;
  }

  public ComponentRegistry create(Object key) {
    return ComponentRegistry.create(context, key);
  }
}
