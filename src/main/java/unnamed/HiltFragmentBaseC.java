/*
 * Fragment base that lazily creates a component manager and a context wrapper, and injects once on
 * attach. Both onAttach overloads build the wrapper from the host context and then call
 * injectOnce, which requests the component through generatedComponent and then casts this to
 * CommentRemoveReportAndBanDialogFragment. createComponentManager throws a NullPointerException
 * here, so a subclass has to override it. getContext and onGetLayoutInflater return contexts
 * wrapped with this fragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class HiltFragmentBaseC extends BaseAndroidFragment implements ComponentHolder {

    private ContextWrapper componentContext;
    private boolean contextAttached;
    /**
     * Volatile because generatedComponent reads it without the lock first. Creation itself happens
     * inside the lock, after a second null check.
     */
    private volatile ComponentContextManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public HiltFragmentBaseC() {}

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The first attach always passes, since no wrapper exists yet. A later attach must unwrap
        // to the same activity or this check fails.
        CircleServiceDescriptors.checkArgument(contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    protected final void injectOnce() {
        // Guards the component request and the cast below so that they happen once per instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        generatedComponent();
        // Fails fast if this base is used by another fragment type.
        CommentRemoveReportAndBanDialogFragment removeReportAndBanDialogFragment = (CommentRemoveReportAndBanDialogFragment) this;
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
        // A detached fragment yields null unless contextAttached is true. In every other case the
        // cached wrapper is returned.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    protected ComponentContextManager createComponentManager() {
        // Only used by generatedComponent, on first injection during attach, so a subclass that
        // does not override this fails there.
        throw null;
    }

    private final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
            // Executed on the first call only. If the flag is true, getContext stays non-null even
            // after the base context becomes null.
            this.contextAttached = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }
}
