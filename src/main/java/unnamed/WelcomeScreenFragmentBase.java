/*
 * Base for WelcomeScreenFragment that creates its component manager lazily and wraps the host
 * context. generatedComponent builds the manager once, using double-checked locking on a volatile
 * field. initializeComponentContext builds the context wrapper once. inject is called from both
 * onAttach overloads but runs its body only the first time.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class WelcomeScreenFragmentBase extends AndroidFragment implements ComponentHolder {
    private volatile ComponentContextManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    /**
     * Set from ContextChecks when the wrapper is built; when true, getContext returns the wrapper
     * even while the framework context is null.
     */
    private boolean contextReady;
    private boolean injected = false;
    public WelcomeScreenFragmentBase() {
        super();
    }


    private final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
            this.contextReady = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // checkArgument receives true only when no wrapper exists yet or the existing wrapper
        // unwraps to this same activity.
        CircleServiceDescriptors.checkArgument(contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    protected final void inject() {
        // The flag makes the call idempotent when both onAttach overloads run on one instance.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            // The cast throws ClassCastException unless this object is a WelcomeScreenFragment.
            WelcomeScreenFragment fragment = (WelcomeScreenFragment) this;
        }
    }

    // Overridden by the concrete fragment.
    protected ComponentContextManager createComponentManager() {
        throw null;
    }
}
