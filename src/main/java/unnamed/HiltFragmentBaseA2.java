/*
 * Fragment base that lazily creates a component manager and a context wrapper, and injects once on
 * attach. Both onAttach overloads build the wrapper from the host context and then call
 * injectOnce, which requests the component through generatedComponent and then casts this to
 * SpaceFollowConsentFragment. createComponentManager throws a NullPointerException here, so a
 * subclass has to override it. getContext and onGetLayoutInflater return contexts wrapped with
 * this fragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class HiltFragmentBaseA2 extends BaseAndroidFragment implements ComponentHolder {

    private ContextWrapper componentContext;
    private boolean contextAttached;

    /**
     * Volatile to support the double-checked creation in generatedComponent: the lock-free read is
     * safe once the field is set, and the lock stops a second creation.
     */
    private volatile ComponentContextManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public HiltFragmentBaseA2() {}

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when an earlier wrapper exists and unwraps to a different activity than the one
        // now attaching.
        CircleServiceDescriptors.checkArgument(contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    protected final void injectOnce() {
        // The injected flag makes repeated attaches skip both the component request and the type
        // cast.
        if (this.injected) {
            return;
        }
        this.injected = true;
        generatedComponent();
        // Fails fast if this base is used by another fragment type.
        SpaceFollowConsentFragment spaceFollowConsentFragment = (SpaceFollowConsentFragment) this;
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
        // Returns null only when the base context is gone and contextAttached is false. Otherwise
        // the cached wrapper is returned, and built if it is missing.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    protected ComponentContextManager createComponentManager() {
        // Reached through generatedComponent on first injection, so a subclass that does not
        // override this fails at attach.
        throw null;
    }

    private final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
            // Wrapper and flag are set together on first call only. A true flag keeps getContext
            // non-null after detach.
            this.contextAttached = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }
}
