/*
 * Fragment base that gives the fragment a component and a wrapped context, both created lazily and
 * each only once. Either onAttach overload builds the context wrapper around the host context and
 * then calls injectOnce, which asks generatedComponent for the component. On first use,
 * generatedComponent creates the manager under a lock through createComponentManager, which throws
 * a NullPointerException here, so a subclass must supply the real manager. getContext and
 * onGetLayoutInflater hand out contexts wrapped with this fragment, so inflated views see the
 * component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class BaseDialogFragment extends BaseAndroidFragment implements ComponentHolder {

    private ContextWrapper componentContext;
    private boolean contextAttached;

    private final Object componentLock = new Object();
    /**
     * Volatile so the unlocked first read in generatedComponent sees a fully built manager, while
     * the lock keeps createComponentManager from running twice when two threads race.
     */
    private volatile ComponentContextManager componentManager;
    private boolean injected = false;

    public BaseDialogFragment() {}

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A repeat attach must unwrap to the same activity that the existing wrapper was built
        // from; a different activity fails this check.
        CircleServiceDescriptors.checkArgument(contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    protected final void injectOnce() {
        // Only the first attach reaches generatedComponent; later attaches return here.
        if (this.injected) {
            return;
        }
        this.injected = true;
        generatedComponent();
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
        // While detached this returns null, unless contextAttached was set to true when the
        // wrapper was built.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    protected ComponentContextManager createComponentManager() {
        throw null;
    }

    private final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
            // The wrapper is built once and kept. When this flag is true, getContext keeps
            // returning the wrapper after the fragment's own context is gone.
            this.contextAttached = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }
}
