/*
 * Base fragment that wraps its context and its layout inflater in component-aware wrappers,
 * creates the component manager lazily, and injects once on attach. Both onAttach overloads build
 * the context wrapper and then call inject, which marks injection done and forces
 * generatedComponent. Subclasses must override createComponentManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class HiltFragmentBase12 extends BaseAndroidFragment implements ComponentHolder {
    /**
     * Taken from ContextChecks when the wrapper is built. When true, getContext returns the
     * wrapper even after the base context becomes null.
     */
    private boolean contextReady;
    /**
     * Volatile so that the unlocked first null check in generatedComponent sees a fully published
     * manager under double-checked locking.
     */
    private volatile ComponentContextManager componentManager;
    private final Object componentLock;
    private ContextWrapper contextWrapper;
    /**
     * Makes inject a no-op after its first call, even when both onAttach overloads run.
     */
    private boolean injectionDone;

    public HiltFragmentBase12() {
        componentLock = new Object();
        injectionDone = false;
    }

    private final void initContextWrapper() {
        // Built only once, so later calls keep the first wrapper and the first flag value.
        if (contextWrapper == null) {
            contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
            contextReady = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on first attach, when no wrapper exists yet. It fails if a later attach brings a
        // different activity than the one the wrapper was built from.
        CircleServiceDescriptors.checkArgument(wrapper == null || ContextUnwrapper.unwrap(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    protected final void inject() {
        if (!injectionDone) {
            injectionDone = true;
            generatedComponent();
            // The cast only checks that this is the concrete fragment type.
            ConfirmDialogFragment2 fragment = (ConfirmDialogFragment2) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's wrapper is made from the inflater itself, not from the cached
        // contextWrapper.
        return inflater.cloneInContext(ComponentContextManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    protected ComponentContextManager createComponentManager() {
        // Throwing null raises a NullPointerException. Subclasses such as ConfirmDialogFragment2
        // override this method.
        throw null;
    }
}
