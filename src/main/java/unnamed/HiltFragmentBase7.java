/*
 * Fragment base that gives itself a component-aware context and asks for its generated component
 * once it is attached. Both onAttach overloads run ensureContextWrapper and then injectIfNeeded,
 * so the wrapper exists before the component is built. getContext and onGetLayoutInflater hand out
 * contexts made by ComponentContextManager.createContextWrapper. The component manager is created
 * lazily under a lock in generatedComponent, and injection happens at most once per instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class HiltFragmentBase7 extends BaseAndroidFragment implements ComponentHolder {
    private ContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully published
     * manager.
     */
    private volatile ComponentContextManager componentManager;
    private final Object lock = new Object();
    /**
     * Recorded when the wrapper is first made; when true, getContext keeps returning the wrapper
     * even after the base context is gone.
     */
    private boolean hasBaseContext;
    private boolean injected = false;

    public HiltFragmentBase7() {
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, when there is no wrapper yet, or when the unwrapped wrapper
        // is this same activity; any other activity fails the check.
        CircleServiceDescriptors.checkArgument(
                contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    private final void ensureContextWrapper() {
        // Built only once, so a later attach to the same activity reuses the existing wrapper.
        if (contextWrapper == null) {
            contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    protected final void injectIfNeeded() {
        if (!injected) {
            // Set before generatedComponent runs, so a repeated attach or the other onAttach
            // overload skips this block.
            injected = true;
            generatedComponent();
            // the cast only verifies the concrete fragment type
            PeerFragment2 peerFragment = (PeerFragment2) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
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
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater defaultLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto the component context makes views inflated by this fragment
        // resolve against that context rather than the bare one.
        Context componentContext = ComponentContextManager.createContextWrapper(defaultLayoutInflater, this);
        return defaultLayoutInflater.cloneInContext(componentContext);
    }

    @Override
    public Context getContext() {
        // Null only while detached with hasBaseContext false; otherwise the wrapper is made if
        // needed and returned.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

}
