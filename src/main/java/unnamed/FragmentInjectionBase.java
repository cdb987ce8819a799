/*
 * Base fragment that injects itself once on first attach, using a lazily created component manager
 * and a context wrapper around the host context. Both onAttach overloads build the wrapper and
 * then call inject, and the injected flag makes any repeat call do nothing. generatedComponent
 * creates the manager under componentLock on first use through createComponentManager; the base
 * version throws, so a subclass must override it. getContext and onGetLayoutInflater hand out the
 * wrapper instead of the raw host context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class FragmentInjectionBase extends BaseAndroidFragment implements ComponentHolder {
    private final Object componentLock;
    private ContextWrapper componentContext;
    private volatile ComponentContextManager componentManager;
    private boolean disableContextWrapper;
    private boolean injected;

    public FragmentInjectionBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Built only once; later attaches reuse this wrapper, which is why onAttach(Activity) checks
     * that the host has not changed.
     */
    private final void initializeContext() {
        if (this.componentContext == null) {
            this.componentContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
            this.disableContextWrapper = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper componentContext = this.componentContext;
        // An existing wrapper must unwrap to this same activity; attaching to a different one
        // fails the checkArgument.
        CircleServiceDescriptors.checkArgument(componentContext == null || ContextUnwrapper.unwrap(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.inject();
    }

    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            this.generatedComponent();
            SquareDialogFragment dialogFragment = (SquareDialogFragment)((Object)this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile, so the unlocked read sees a fully built manager. The
        // second check under the lock keeps two threads from creating two managers.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(ComponentContextManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null while the host context is absent, unless the fix-disabled flag was
        // recorded. Otherwise it builds the wrapper on demand and returns it.
        if (super.getContext() == null && !this.disableContextWrapper) {
            return null;
        }
        this.initializeContext();
        return this.componentContext;
    }

    protected ComponentContextManager createComponentManager() {
        throw null;
    }
}
