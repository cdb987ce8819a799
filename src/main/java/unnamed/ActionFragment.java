/*
 * Wraps a preference fragment so that its views and its parts see a per-fragment context and
 * component registry, not the bare activity. Construction creates the AccountHandle and takes its
 * registry. onAttach attaches the activity and a new registry keyed by this fragment to that
 * handle. onCreate then fills the registry, runs every ModuleInitializer and seals it before the
 * base class dispatches create. The StartCallback added in onCreate is kept so that onDestroy can
 * remove it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.List;

public class ActionFragment extends PreferenceHostActivity implements ComponentRegistryOwner {
    private LifecycleHandle lifecycleHandle;
    public final AccountHandle contextWrapper;
    public final ComponentRegistry moduleRegistry;

    public ActionFragment() {
        this.contextWrapper = new AccountHandle();
        this.moduleRegistry = this.contextWrapper.registry;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        super.onGetLayoutInflater(bundle);
        // Views inflated by the fragment get the wrapper context, so lookups through their context
        // reach this fragment's registry.
        return LayoutInflater.from(this.contextWrapper);
    }

    @Override
    public void onAttach(Activity activity) {
        ComponentRegistry create = ComponentRegistry.create(activity, this.hostKey);
        // The base context is attached before the registry, so the wrapper has a context when the
        // registry is attached.
        this.contextWrapper.attachBaseContext(activity);
        this.contextWrapper.attach(create);
        this.lifecycleDispatcher.dispatchAttach(activity);
        super.onAttach(activity);
    }

    @Override
    public final void onDestroy() {
        this.lifecycleDispatcher.removeCallback(this.lifecycleHandle);
        super.onDestroy();
    }

    protected void registerModules(Bundle bundle) {
        // Subclasses overriding this should call super, or the LifecycleBinder for this dispatcher
        // is never bound.
        this.moduleRegistry.addBindings(new LifecycleBinder(this, this.lifecycleDispatcher));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Bindings must exist before the loop below, because getAll only returns initializers
        // already registered.
        registerModules(bundle);
        for (ModuleInitializer moduleInitializer : (List<ModuleInitializer>) this.moduleRegistry.getAll(ModuleInitializer.class)) {
            moduleInitializer.initialize(this, this.lifecycleDispatcher, this.moduleRegistry);
        }
        this.moduleRegistry.seal();
        StartCallback startCallback = new StartCallback(this, bundle, 1);
        this.lifecycleDispatcher.addStartCallback(startCallback);
        // Kept so onDestroy can unregister this exact callback before the destroy dispatch runs.
        this.lifecycleHandle = startCallback;
        super.onCreate(bundle);
    }

    @Override
    public final ComponentRegistry getModules() {
        return this.moduleRegistry;
    }

    @Override
    public final Context getContext() {
        return this.contextWrapper;
    }
}
