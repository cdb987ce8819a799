package unnamed;

import android.app.Activity;

/**
 * Adds parts to every activity made of parts (BaseActivity3): bound with multiBind in the
 * application's registry, each one makes its parts for the activity, on its lifecycle and
 * registry, when the activity is created.
 */
public interface ModuleInitializer {
  void initModules(Activity activity, ComponentRegistrar3 lifecycle, ComponentRegistry registry);
}
