/*
 * Base fragment that builds a dependency component lazily and gives out a context wrapped around
 * the host context. Either onAttach overload builds the context wrapper once and then calls
 * injectIfNecessary. That call forces generatedComponent to create the component manager through
 * the subclass hook createComponentManager. A lock with a double check makes concurrent callers
 * share one manager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Base fragment that implements {@link ComponentHolder} and creates its component when it is
 * first attached.
 */
class FragmentBase extends AndroidFragment 
	implements ComponentHolder {

    // Ok to be volatile because the double check idiom is used to get/set instance.
    private volatile ComponentContextManager componentManager;
    
    /**
     * Guards the one-time creation of componentManager in generatedComponent.
     */
    private final Object componentLock = new Object();
    /**
     * Set by injectIfNecessary so that component creation runs on the first attach only.
     */
    private boolean injected;
    private ContextWrapper contextWrapper;
    /**
     * Result of ContextChecks.isGetContextFixDisabled for the host context. When it is true,
     * getContext keeps returning the wrapper even after super.getContext() becomes null.
     */
    private boolean hasComponentContext;

    public FragmentBase() {
        injected = false;
    }

    private final void initContextWrapper() {
        // The wrapper is built only once, so later attaches keep the first one. That is why
        // onAttach(Activity) checks that the new activity is the one already wrapped.
        if (contextWrapper == null) {
            contextWrapper = ComponentContextManager.createContextWrapper(
                super.getContext(), this);
            hasComponentContext = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        
        ContextWrapper wrapper = contextWrapper;
        boolean sameContext = true;
        
        // If a wrapper exists but unwraps to a different activity, the check below fails instead
        // of keeping a wrapper around the old activity.
        if (wrapper != null) {
        	if (ContextUnwrapper.unwrap(wrapper) != activity) {
        		sameContext = false;
        	}
        }
        
        Checks.check(sameContext,
            "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
        
        initContextWrapper();
        injectIfNecessary();
    }
    
    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists. The second, inside the lock,
        // stops two threads that both saw null from creating two managers.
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
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the flag is set; otherwise it builds the wrapper
        // lazily if needed and returns it.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /** Creates the component once, on the first attach. */
    protected final void injectIfNecessary() {
        if (!injected) {
            injected = true;
            generatedComponent();
            SquaresFragment fragment = (SquaresFragment) this;
        }
    }

    /**
     * Overridden by SquaresFragment to supply the manager that generatedComponent caches.
     */
    protected ComponentContextManager createComponentManager() {
        throw null;
    }
}
