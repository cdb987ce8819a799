/*
 * Gives this fragment a wrapped context and a component manager that is created lazily, and
 * requests the component once on attach. It also returns a layout inflater cloned over a component
 * wrapper, so inflated views resolve their context through this fragment. Each onAttach overload
 * sets up the wrapper first, then injects. The manager is created under componentLock on the first
 * generatedComponent call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class HiltFragmentWithInflaterAlt extends BaseAndroidFragment implements ComponentHolder {
    /**
     * Assigned by initializeComponentContext only while null, then returned from getContext.
     * onAttach(Activity) checks that its unwrapped base matches the activity.
     */
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    /**
     * Volatile so that the read outside the lock in generatedComponent sees a manager another
     * thread has fully published.
     */
    private volatile ComponentContextManager componentManager;
    /**
     * If false, getContext answers null whenever the base fragment has no context.
     */
    private boolean contextFromParent;
    private boolean injected = false;

    public HiltFragmentWithInflaterAlt() {}

    private final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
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
        ContextWrapper contextWrapper = componentContext;
        // A second attach must come from the same activity that the current wrapper holds. A null
        // wrapper, as on a first attach, is allowed.
        CircleServiceDescriptors.checkArgument(contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }

    protected ComponentContextManager createComponentManager() {
        throw null;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a fresh component wrapper around the inflater, so views
        // inflated by it see this fragment's wrapped context.
        return onGetLayoutInflater.cloneInContext(ComponentContextManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Example: with no base context and contextFromParent false, this returns null instead of
        // creating a wrapper around null.
        if (super.getContext() == null && !contextFromParent) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    protected final void injectIfNecessary() {
        if (!injected) {
            // Flipped before the component request, so the other onAttach overload or a re-entrant
            // call does not inject again.
            injected = true;
            generatedComponent();
            // Fails with ClassCastException unless this is the expected fragment subclass.
            RemoveReportAndBanPostConfirmationDialog _this = (RemoveReportAndBanPostConfirmationDialog) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check keeps the common path lock-free. The inner check ensures two racing
        // threads create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.generatedComponent();
    }


}
