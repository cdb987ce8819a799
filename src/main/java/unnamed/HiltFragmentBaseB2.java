/*
 * Fragment base that lazily creates a component manager and a context wrapper, and injects once on
 * attach. Both onAttach overloads build the wrapper from the host context and then call
 * injectOnce, which requests the component through generatedComponent and then casts this to
 * CommentDeleteReportAndBlockDialogFragment. createComponentManager throws a NullPointerException
 * here, so a subclass has to override it. getContext and onGetLayoutInflater return contexts
 * wrapped with this fragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class HiltFragmentBaseB2 extends BaseAndroidFragment implements ComponentHolder {

    private ContextWrapper componentContext;
    private boolean contextAttached;
    /**
     * Volatile so the unsynchronized null check in generatedComponent can read it, while the lock
     * makes sure createComponentManager runs at most once.
     */
    private volatile ComponentContextManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public HiltFragmentBaseB2() {}

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on the first attach, when no wrapper exists yet. A later attach passes only if
        // the wrapper unwraps to this same activity.
        CircleServiceDescriptors.checkArgument(contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    protected final void injectOnce() {
        // After the first injection this returns at once, so neither the component request nor the
        // cast repeats.
        if (this.injected) {
            return;
        }
        this.injected = true;
        generatedComponent();
        // Fails fast if this base is used by another fragment type.
        CommentDeleteReportAndBlockDialogFragment deleteReportAndBlockDialogFragment = (CommentDeleteReportAndBlockDialogFragment) this;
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
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(ComponentContextManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Null is returned only when the base context is null and contextAttached is false.
        // Otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    protected ComponentContextManager createComponentManager() {
        // generatedComponent calls this on first injection, so subclasses must override it or
        // attach fails.
        throw null;
    }

    private final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
            // Runs once, when the wrapper is first needed. A true flag keeps getContext returning
            // the wrapper after the base context is cleared.
            this.contextAttached = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }
}
