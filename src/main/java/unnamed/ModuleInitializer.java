package unnamed;

import android.app.Activity;

/**
 * Adds parts to every activity made of parts (BaseActivity3): bound with multiBind in the
 * application's registry, each one makes its parts for the activity, on its lifecycle and
 * registry, when the activity is created.
 */
public interface ModuleInitializer {
  void initModules(Activity activity, ComponentRegistrar3 lifecycle, ComponentRegistry registry);

  /**
   * Adds parts to a fragment made of parts (ActionFragment), which asks every initializer that its
   * registry reaches; those that only add activity parts add nothing here.
   */
  default void initialize(Fragment fragment, ComponentRegistrar3 lifecycle, ComponentRegistry registry) {}
}
