/*
 * Builds a fragment's component on attach and gives the fragment a context wrapped around its base
 * context, made once. createComponentManager supplies the manager, and generatedComponent asks it
 * for the component. getContext returns the wrapper, or null before attach unless the flag says
 * otherwise. Both onAttach overloads wrap first and then inject; inject builds the component only
 * on its first call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class ComponentFragmentBase5 extends AndroidFragment implements ComponentHolder {

    private ContextWrapper contextWrapper;
    private boolean contextValid;
    /**
     * Made lazily under lock; volatile so a thread that sees it set also sees it built.
     */
    private volatile ComponentContextManager componentManager;
    private final Object lock;
    private boolean injected;

    public ComponentFragmentBase5() {
        this.lock = new Object();
        this.injected = false;
    }

    private final void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
            // Taken from the base context when the wrapper is made and never refreshed.
            this.contextValid = ContextChecks.isGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A later attach must bring the activity that the existing wrapper unwraps to, or this
        // check fails.
        CircleServiceDescriptors.checkArgument(wrapper == null || ContextUnwrapper.unwrap(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.inject();
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock, so two threads never both make a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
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
    public Context getContext() {
        // Null stands for not attached here; otherwise the wrapper is made if needed and returned.
        if (super.getContext() == null && !this.contextValid) {
            return null;
        }
        this.initializeContext();
        return this.contextWrapper;
    }

    protected final void inject() {
        // Set before building, so a nested call during building does not build again.
        if (!this.injected) {
            this.injected = true;
            this.generatedComponent();
            // Fails for any subclass other than GenericFragment.
            GenericFragment fragment = (GenericFragment) this;
        }
    }

    protected ComponentContextManager createComponentManager() {
        throw null;
    }
}
