package unnamed;

import android.app.Activity;

/**
 * Adds parts to every activity made of parts (BaseActivity3): bound with multiBind in the
 * application's registry, each one registers its part in the activity's registry, under
 * getModuleClass, when the activity is created.
 */
public interface ExtensionPoint {
  void registerModules(Activity activity, ComponentRegistrar3 registrar, ComponentRegistry registry);

  Class getModuleClass();
}
