package unnamed;

import android.app.Activity;

/**
 * A part that activities and fragments made of parts both get (ServiceModules binds kind 1 as an
 * ExtensionPoint and as an ActionHandler2): kind 1 is the FragmentViewBinder, the helper that starts
 * activities for a result and hands the results back, which the activity's other parts (the photo
 * share handler) look up when they attach.
 */
public final class SharedExtension implements ExtensionPoint, ActionHandler2 {
    private final int kind;

    public SharedExtension(int kind) {
        this.kind = kind;
    }

    @Override
    public final void registerModules(Activity activity, ComponentRegistrar3 registrar, ComponentRegistry registry) {
        registry.bind(FragmentViewBinder.class, new FragmentViewBinder(registrar));
    }

    @Override
    public final Class getModuleClass() {
        return FragmentViewBinder.class;
    }

    @Override
    public final void registerComponents(Fragment fragment, ComponentRegistrar3 registrar, ComponentRegistry registry) {
        registry.bind(FragmentViewBinder.class, new FragmentViewBinder(registrar));
    }

    @Override
    public final Class getComponentClass() {
        return FragmentViewBinder.class;
    }
}
