/*
 * Base fragment that lazily creates a dependency component and exposes it through a wrapped
 * Context. Either onAttach overload wraps the context once in ensureContext and then calls
 * injectIfNecessary, which requests the component only the first time. generatedComponent builds
 * the manager once inside componentLock via createComponentManager, which subclasses override.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class InjectedFragmentC extends AndroidFragment implements ComponentHolder {
    /**
     * Volatile, so the lock-free first null check in generatedComponent sees a manager completely
     * published by another thread.
     */
    private volatile ComponentContextManager componentManager;
    private ContextWrapper wrappedContext;
    private final Object componentLock = new Object();
    private boolean injected = false;
    private boolean isContextValid;

    public InjectedFragmentC() {
    }

    /**
     * Only the first call builds the wrapper; isContextValid is read from the same first base
     * context.
     */
    private final void ensureContext() {
        if (this.wrappedContext == null) {
            this.wrappedContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
            this.isContextValid = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached and before a wrapper exists; once the recorded flag is true,
        // the stored wrapper is returned even without a base context.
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
        // A different activity on a later attach fails the check, because the wrapper still wraps
        // the first one.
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
        // The flag is set before the component is requested, so repeated attaches inject at most
        // once even if the request threw.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            // Fails fast if this base is used by another fragment type.
            ProfileStreamFragment2 fragment = (ProfileStreamFragment2) this;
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
     * The base throws NullPointerException, so generatedComponent only works when a subclass
     * overrides this.
     */
    protected ComponentContextManager createComponentManager() {
        throw null;
    }
}
