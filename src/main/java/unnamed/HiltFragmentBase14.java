/*
 * Base fragment that lazily creates its dependency component and runs injection once, when the
 * fragment first attaches. Both onAttach overloads build a context wrapper around the host context
 * before injecting. After that, getContext returns the wrapper rather than the raw context. The
 * component manager is created with double-checked locking on componentLock, so concurrent
 * generatedComponent calls share one instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltFragmentBase14 extends AndroidFragment implements ComponentHolder {
    public HiltFragmentBase14() {
        this.componentLock = new Object();
        this.injectionDone = false;
    }

    protected final void generatedInjection() {
        // injectionDone makes every later attach skip injection.
        if (!this.injectionDone) {
            this.injectionDone = true;
            generatedComponent();
            SwipeRefreshFragment fragment = (SwipeRefreshFragment) this;
        }
    }

    protected ComponentContextManager createComponentManager() {
        throw null;
    }

    @Override
    public Context getContext() {
        // Returns null while there is no base context, unless the injected flag was set when the
        // wrapper was built.
        if (super.getContext() != null || this.injected) {
            initComponentContext();
            return this.componentContextWrapper;
        }
        return null;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }

    private void initComponentContext() {
        if (this.componentContextWrapper == null) {
            // Built only once, so later attaches keep the first wrapper; that is why the Activity
            // overload of onAttach checks that a re-attach uses the same activity.
            this.componentContextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
            this.injected = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile, so the unlocked first check sees a fully published
        // instance. The second check inside the lock stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        ContextWrapper contextWrapper = this.componentContextWrapper;
        // An existing wrapper must unwrap to the same activity as this attach; otherwise
        // Checks.check fails with the message below.
        if (contextWrapper != null && ContextUnwrapper.unwrap(contextWrapper) != activity) {
            z = false;
        }
        Checks.check(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.generatedInjection();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.generatedInjection();
    }

    private ContextWrapper componentContextWrapper;
    private boolean injected;
    private volatile ComponentContextManager componentManager;
    private final Object componentLock;
    private boolean injectionDone;
}
