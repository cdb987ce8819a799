/*
 * Provides the injection plumbing beneath LoginDialogFragment. On either attach overload it wraps
 * the fragment's context once and runs inject, which makes sure the component exists. The
 * component manager comes from the subclass's createComponentManager and is created at most once
 * under a lock. getContext and onGetLayoutInflater return contexts wrapped by
 * ComponentContextManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class LoginDialogFragmentBase extends BaseAndroidFragment implements ComponentHolder {
    private ContextWrapper contextWrapper;
    private boolean contextReady;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully published manager.
     */
    private volatile ComponentContextManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public LoginDialogFragmentBase() {
    }

    private final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
            // When true, getContext keeps returning the wrapper even after the fragment's own
            // context is gone.
            this.contextReady = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        ViewModelFactory defaultFactory = super.getDefaultViewModelProviderFactory();
        return ActivityUtil.newPeerSubcomponent(this, defaultFactory);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A second attach must land on the same activity the existing wrapper was built from. A
        // first attach passes because the wrapper is still null.
        CircleServiceDescriptors.checkArgument(wrapper == null || ContextUnwrapper.unwrap(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.initContext();
        this.inject();
    }

    protected final void inject() {
        // Both onAttach overloads call this, so the flag limits the component lookup to a single
        // run.
        if (!this.injected) {
            this.injected = true;
            this.generatedComponent();
            LoginDialogFragment fragment = (LoginDialogFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the lock is taken only while the manager is still null.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    protected ComponentContextManager createComponentManager() {
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original.cloneInContext(ComponentContextManager.createContextWrapper(original, this));
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.initContext();
            return this.contextWrapper;
        }
    }
}
