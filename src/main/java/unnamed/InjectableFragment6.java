/*
 * Fragment base that wraps its context, so lookups go through a ComponentContextManager. It
 * creates that manager lazily with double-checked locking and asks for the component exactly once,
 * on the first attach. Subclasses must override createComponentManager to supply the manager. Both
 * onAttach overloads run the same initialise-then-inject sequence. The inflater is rebuilt on the
 * wrapped context so inflated views see the component context too.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class InjectableFragment6 extends BaseAndroidFragment implements ComponentHolder {
    private ContextWrapper contextWrapper;
    /**
     * Set from ContextChecks when the wrapper is built. When true, getContext keeps returning the
     * wrapper even after the base context becomes null.
     */
    private boolean contextReady;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    private volatile ComponentContextManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public InjectableFragment6() {
    }

    private final void initComponentManager() {
        // The wrapper is built once; later attaches keep the first one.
        if (contextWrapper == null) {
            contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
            contextReady = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach with a different activity fails this check instead of reusing the old
        // wrapper.
        CircleServiceDescriptors.checkArgument(contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectOnce();
    }

    protected final void injectOnce() {
        // The flag makes repeated attaches, through either overload, trigger only one component
        // request.
        if (!injected) {
            injected = true;
            generatedComponent();
            // Fails fast if this instance is not the expected subclass.
            AudienceDialogFragment audienceDialogFragment = (AudienceDialogFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: concurrent first callers create only one manager under
        // componentLock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.generatedComponent();
    }

    protected ComponentContextManager createComponentManager() {
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle args) {
        LayoutInflater original = super.onGetLayoutInflater(args);
        // Inflated views get a context that also resolves through this fragment's component
        // manager.
        return original.cloneInContext(ComponentContextManager.createContextWrapper(original, this));
    }

    @Override
    public Context getContext() {
        // Before attach, this returns null unless contextReady was set.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return contextWrapper;
    }
}
