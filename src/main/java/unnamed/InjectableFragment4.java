/*
 * Fragment base that injects itself on attach through a lazily created component manager and hands
 * out a context wrapper built for that component. Both onAttach overloads build the wrapper first
 * and then inject, and getContext returns that wrapper while attached.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class InjectableFragment4 extends AndroidFragment implements ComponentHolder {
    private ContextWrapper contextWrapper;

    private boolean contextReady;

    public InjectableFragment4() {}

    private final void initContextWrapper() {
        // Built at most once; the flag read here lets getContext keep returning the wrapper after
        // the superclass context becomes null.
        if (contextWrapper == null) {
            contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
            contextReady = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * volatile so a thread that reads it as non-null outside the lock also sees the fully
     * constructed manager.
     */
    private volatile ComponentContextManager componentManager;

    private final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so two threads cannot each create a manager.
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

    protected final void inject() {
        if (!injected) {
            // Set before generatedComponent runs, so a later onAttach does not inject again.
            injected = true;
            generatedComponent();
            SearchPeopleFragment fragment = (SearchPeopleFragment) this;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach must be to the activity that the existing wrapper unwraps to; the first
        // attach passes because no wrapper exists yet.
        CircleServiceDescriptors.checkArgument(contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    private boolean injected = false;
}
