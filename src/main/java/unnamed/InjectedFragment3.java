/*
 * Base fragment that lazily builds a dependency component and wraps the host context around it.
 * Either onAttach overload creates the wrapper once, then calls inject(), which builds the
 * component on first use; getContext() and onGetLayoutInflater hand out that wrapped context. The
 * component manager comes from createComponentManager(), which a subclass must override.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class InjectedFragment3 extends
        BaseAndroidFragment implements ComponentHolder {
    private ContextWrapper componentContext;
    private boolean contextInitialized;
    private final Object componentLock = new Object();
    private volatile ComponentContextManager componentManager;
    private boolean injectionDone = false;

    public InjectedFragment3() {
    }

    private final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
            // Stored once, together with the wrapper; getContext() returns null for a detached
            // fragment only when this is false.
            this.contextInitialized = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean valid = false;
        // Passes when no wrapper exists yet or it unwraps to this activity; a different activity
        // fails checkArgument.
        if (contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity) {
            valid = true;
        }
        Checks.checkArgument(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    protected final void inject() {
        // The flag makes injection run at most once per instance.
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Creates the component; the cast requires this to be a PeerDialogFragment.
            generatedComponent();
            PeerDialogFragment fragment = (PeerDialogFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unsynchronized read see a fully
        // built manager, and the lock keeps two threads from each creating one.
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
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(ComponentContextManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    protected ComponentContextManager createComponentManager() {
        // Throwing null raises NullPointerException, so a subclass must override this before
        // generatedComponent() is first called.
        throw null;
    }
}
