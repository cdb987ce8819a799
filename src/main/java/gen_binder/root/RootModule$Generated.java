package gen_binder.root;

import android.content.Context;

import unnamed.ComponentModule;
import unnamed.ComponentRegistry;

/**
 * The root module that a registry installs first. The app's modules are named in the manifest and
 * loaded by ComponentRegistry, so this one adds no bindings of its own.
 */
public final class RootModule$Generated implements ComponentModule {
    @Override
    public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
    }
}
