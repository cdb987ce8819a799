/*
 * Base fragment that builds a dependency component lazily and wraps its Context so code using that
 * Context can reach the component. Both onAttach overloads wrap the context once through
 * ensureContext and then call injectIfNecessary, which requests the component a single time per
 * instance. generatedComponent creates the ComponentContextManager on first use under
 * componentLock, by way of createComponentManager, which a subclass must provide.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class InjectedFragment extends AndroidFragment implements ComponentHolder {
    /**
     * Volatile so the unlocked first check in generatedComponent sees a manager fully assigned by
     * another thread.
     */
    private volatile ComponentContextManager componentManager;
    private ContextWrapper wrappedContext;
    private final Object componentLock = new Object();
    private boolean injected = false;
    private boolean isContextValid;

    public InjectedFragment() {
    }

    /**
     * The wrapper is built once, so later attaches keep the first base context; isContextValid is
     * taken from that same context.
     */
    private final void ensureContext() {
        if (this.wrappedContext == null) {
            this.wrappedContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
            this.isContextValid = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before any wrapper exists isContextValid is false, so a detached fragment returns null;
        // once the recorded flag is true, the existing wrapper is returned even without a base
        // context.
        if (super.getContext() == null && !this.isContextValid) {
            return null;
        }
        ensureContext();
        return this.wrappedContext;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects any activity other than the one first wrapped, because the wrapper is never
        // rebuilt for a new host.
        boolean sameContext = this.wrappedContext == null || ContextUnwrapper.unwrap(this.wrappedContext) == activity;
        Checks.check(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNecessary();
    }

    protected final void injectIfNecessary() {
        // The flag is set before generatedComponent runs, so a second onAttach skips injection
        // even if the first call threw.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            // Fails fast if this base is used by another fragment type.
            ProfileHeaderFragment fragment = (ProfileHeaderFragment) this;
        }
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

    /**
     * The base body throws NullPointerException, so generatedComponent fails unless a subclass
     * overrides this.
     */
    protected ComponentContextManager createComponentManager() {
        throw null;
    }
}
