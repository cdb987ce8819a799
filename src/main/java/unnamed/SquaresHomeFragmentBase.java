/*
 * Base for the squares home fragment that creates a context wrapper and a component manager on
 * demand and injects once on attach. Both onAttach overloads run initContext and then
 * injectIfNecessary. getContext hands out the wrapper instead of the host context, and
 * SquaresHomeFragment overrides createComponentManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class SquaresHomeFragmentBase extends AndroidFragment implements ComponentHolder {
    private ContextWrapper contextWrapper;
    private boolean usesParentContext;
    private volatile ComponentContextManager componentManager;
    private final Object lock;
    private boolean injected;

    public SquaresHomeFragmentBase() {
        this.lock = new Object();
        this.injected = false;
    }

    private void initContext() {
        // The body runs only once, and usesParentContext is read from the context present at that
        // first call.
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
            this.usesParentContext = ContextChecks.isGetContextFixDisabled(super.getContext());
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
        // A repeated attach is allowed only to the same activity that the existing wrapper unwraps
        // to; the first attach has no wrapper and always passes.
        CircleServiceDescriptors.checkArgument(wrapper == null || ContextUnwrapper.unwrap(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectIfNecessary();
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the second null check under the lock make concurrent first
        // callers share one manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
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
        this.injectIfNecessary();
    }

    @Override
    public Context getContext() {
        // A detached fragment yields null here, unless the flag taken at first init was set.
        if (super.getContext() == null && !this.usesParentContext) {
            return null;
        }

        this.initContext();
        return this.contextWrapper;
    }

    protected final void injectIfNecessary() {
        // The flag is set before the component is fetched, so repeated attaches skip this block.
        if (!this.injected) {
            this.injected = true;
            Object component = this.generatedComponent();
            SquaresHomeFragment fragment = (SquaresHomeFragment) this;
        }
    }
}
