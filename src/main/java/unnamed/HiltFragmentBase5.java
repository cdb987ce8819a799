/*
 * Gives a fragment a wrapped context and a lazily created component, and injects it once when it
 * is attached. Both onAttach overloads run initializeContext and then injectIfNecessary, and
 * getContext returns the wrapper built from the attached context. The component manager comes from
 * createComponentManager and is created under a lock on first use.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltFragmentBase5 extends AndroidFragment implements ComponentHolder {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
     */
    private volatile ComponentContextManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    private ContextWrapper componentContext;
    private boolean hasParentContext;

    public HiltFragmentBase5() {
    }

    private final void initializeContext() {
        // Builds the wrapper only once; later calls keep the first wrapper even if the base
        // context changes.
        if (this.componentContext == null) {
            this.componentContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
            // Recorded once, when the wrapper is made; getContext uses it to decide whether to
            // keep returning the wrapper after the base context is gone.
            this.hasParentContext = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Accepts a first attach, or a reattach to the same activity; attaching to a different
        // activity fails this check with the given message.
        CircleServiceDescriptors.checkArgument(wrapper == null || ContextUnwrapper.unwrap(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.injectIfNecessary();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            // The recheck under the lock keeps two threads from each creating a manager.
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    protected ComponentContextManager createComponentManager() {
        // Throws NullPointerException, so generatedComponent works only where a subclass overrides
        // this method.
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
        this.injectIfNecessary();
    }

    @Override
    public Context getContext() {
        // Before any attach the flag is still false, so a null base context gives null rather than
        // a wrapper built from null.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        this.initializeContext();
        return this.componentContext;
    }

    protected final void injectIfNecessary() {
        // Called from both onAttach overloads; the flag keeps the component from being requested
        // twice.
        if (!this.injected) {
            this.injected = true;
            // Called only for its side effect of creating the component.
            this.generatedComponent();
            // Throws ClassCastException unless this instance is a SearchFragment2.
            SearchFragment2 fragment = (SearchFragment2) this;
        }
    }
}
