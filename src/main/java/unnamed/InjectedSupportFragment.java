/*
 * Base fragment that lazily builds a dependency component and wraps both its Context and its
 * LayoutInflater so the component can be reached from them. Both onAttach overloads wrap the
 * context once via ensureContext and then call injectIfNecessary, which requests the component
 * only on the first call. generatedComponent creates the manager once under componentLock through
 * createComponentManager, which a subclass must override. onGetLayoutInflater adds the same kind
 * of wrapper to the inflater's context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class InjectedSupportFragment extends BaseAndroidFragment implements ActivityAware, ComponentHolder {
    /**
     * Volatile so the unlocked first check in generatedComponent sees a manager fully assigned by
     * another thread.
     */
    private volatile ComponentContextManager componentManager;
    private ContextWrapper wrappedContext;
    private final Object componentLock = new Object();
    private boolean injected = false;
    private boolean isContextValid;

    public InjectedSupportFragment() {
    }

    /**
     * The wrapper is created once, so the first base context is the one kept; isContextValid is
     * read from that context.
     */
    private final void ensureContext() {
        if (this.wrappedContext == null) {
            this.wrappedContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
            this.isContextValid = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached until a wrapper exists with the recorded flag true; then the
        // stored wrapper is returned even with no base context.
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
        // Rejects reattachment to a different activity, because the wrapper built on the first
        // attach is never replaced.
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
        // Setting the flag first keeps repeat attaches from injecting again, even if
        // generatedComponent threw.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            // Fails fast if this base is used by another fragment type.
            ConfirmDialogFragment fragment = (ConfirmDialogFragment) this;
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

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the parent inflater onto a wrapper built around this fragment, so views inflated
        // here get a context that leads to its component.
        return result.cloneInContext(ComponentContextManager.createContextWrapper(result, this));
    }

    /**
     * The base body throws NullPointerException, so a subclass must override this before any
     * component is requested.
     */
    protected ComponentContextManager createComponentManager() {
        throw null;
    }
}
