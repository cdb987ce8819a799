/*
 * Wraps the host context for this fragment and lazily creates a component manager, then requests
 * its component once when the fragment attaches. Both onAttach overloads set up the wrapped
 * context before injecting, so getContext and generatedComponent work from the same state. The
 * manager is created under a lock the first time generatedComponent runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltFragmentBase15 extends AndroidFragment implements ComponentHolder {
    /**
     * Set at most once by initializeComponentContext and then returned by getContext.
     * onAttach(Activity) compares its unwrapped base with the activity.
     */
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully published.
     */
    private volatile ComponentContextManager componentManager;
    /**
     * When false, getContext returns null while the base fragment has no context.
     */
    private boolean contextFromParent;
    private boolean injected = false;

    public HiltFragmentBase15() {}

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
        // On a repeat attach, the existing wrapper must wrap this same activity. A fragment with
        // no wrapper yet always passes.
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
    public Context getContext() {
        // Example: before attach, super.getContext() is null, so this returns null unless
        // contextFromParent is already true, instead of building a wrapper around null.
        if (super.getContext() == null && !contextFromParent) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    protected final void injectIfNecessary() {
        if (!injected) {
            // Set before the component is requested, so the second onAttach path or a re-entrant
            // call does not inject a second time.
            injected = true;
            generatedComponent();
            // Fails with ClassCastException unless this is the expected fragment subclass.
            OneUpStreamFragment _this = (OneUpStreamFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once a manager exists. The inner check stops two racing
        // threads from each creating one.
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
