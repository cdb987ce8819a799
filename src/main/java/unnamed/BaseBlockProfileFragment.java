/*
 * Base fragment that lazily builds a dependency component and wraps the fragment's context so that
 * lookups through it reach that component. Both onAttach overloads first create the context
 * wrapper and then request the component once. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and the view-model factory is wrapped as well. The component manager is created at
 * most once under componentLock, and subclasses supply it through createComponentManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class BaseBlockProfileFragment extends BaseAndroidFragment implements ComponentHolder {
    /**
     * Built on first use from the parent context and kept for the fragment's whole life;
     * getContext returns this same object.
     */
    private ContextWrapper contextWrapper;
    /**
     * Captured together with the wrapper; when true, getContext still returns the wrapper after
     * the base context has become null.
     */
    private boolean contextFromParent;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully published
     * manager.
     */
    private volatile ComponentContextManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards injectOnce, so repeated onAttach calls request the component only the first time.
     */
    private boolean injected = false;

    public BaseBlockProfileFragment() {}

    /**
     * Only the first call builds the wrapper; later calls keep it even if the base context
     * changes, which onAttach(Activity) checks against.
     */
    private final void initializeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
            contextFromParent = ContextChecks.isGetContextFixDisabled(super.getContext());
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
        // Rejects re-attachment to a different activity: a wrapper left over from an earlier
        // attach must unwrap to this same activity.
        CircleServiceDescriptors.checkArgument(contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        injectOnce();
    }

    /**
     * The flag is set before the component is requested, so the request happens at most once per
     * instance even when both onAttach overloads run.
     */
    protected final void injectOnce() {
        if (!injected) {
            injected = true;
            generatedComponent();
            BlockProfileFragment fragment = (BlockProfileFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from both creating it.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            // The inflater is cloned with a wrapped context, so views inflated for this fragment
            // resolve their context through the component.
            return onGetLayoutInflater.cloneInContext(ComponentContextManager.createContextWrapper(onGetLayoutInflater, this));
    }


    @Override
    public Context getContext() {
            // While detached this returns null unless contextFromParent was set, in which case the
            // cached wrapper is still handed out.
            if (super.getContext() == null && !contextFromParent) {
                return null;
            }
            initializeContextWrapper();
            return contextWrapper;
    }

    protected ComponentContextManager createComponentManager() {
        throw null;
    }
}
