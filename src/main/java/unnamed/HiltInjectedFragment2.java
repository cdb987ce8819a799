/*
 * Base fragment that wraps its context for component lookup and creates its component manager
 * lazily. Both onAttach overloads build the context wrapper once and then run inject, whose flag
 * limits its body to a single run per instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class HiltInjectedFragment2 extends BaseAndroidFragment implements ComponentHolder {
    private ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked first read in generatedComponent sees a fully constructed manager
     * under double-checked locking.
     */
    private volatile ComponentContextManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    /**
     * Taken from ContextChecks when the wrapper is first built; when true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    private boolean wrapperDisabled;

    public HiltInjectedFragment2() {
    }

    private final void ensureContext() {
        // The wrapper and flag are set together once, so later calls keep the first base context.
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
            this.wrapperDisabled = ContextChecks.isGetContextFixDisabled(super.getContext());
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
        // An existing wrapper must unwrap to this same activity; attaching to a different one
        // fails the check.
        Checks.check(contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            // The cast fails fast when this base backs a different fragment type.
            SquareReviewDialogFragment squareReviewDialogFragment = (SquareReviewDialogFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Second check under the lock, so concurrent callers create only one manager.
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
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a fresh wrapper around the inflater on each call rather than reusing
        // contextWrapper.
        return inflater.cloneInContext(ComponentContextManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.wrapperDisabled) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    protected ComponentContextManager createComponentManager() {
        throw null;
    }
}
