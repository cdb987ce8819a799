package unnamed;

import android.content.Context;

/**
 * Adds bindings to a registry when a class that it provides is first asked for. Modules are named
 * in the manifest (see ComponentRegistry) and made by reflection.
 */
public interface ComponentModule {
  void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry);
}
