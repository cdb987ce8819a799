/*
 * Base fragment that lazily builds a ContextWrapper around the host context and runs inject() once
 * on attach, through either Y(Activity) or fA(Context). go() returns that wrapper instead of the
 * raw context and creates it on first use. generatedComponent() uses double-checked locking on a
 * volatile field, so the manager from createComponentManager() is created once even when threads
 * race.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Wraps the fragment's context and injects the fragment the first time it is attached.
 */
class FragmentContextWrapperBase extends AndroidFragment implements ComponentHolder
{
    public FragmentContextWrapperBase()
    {
        componentLock = new Object();
        componentManager = null;
        contextWrapper = null;
        componentsDisabled = false;
        injected = false;
    }

    private void initContextWrapper()
    {
        // The wrapper is built only once. Later attaches keep it, which is why Y(Activity) checks
        // that a re-attach uses the same activity.
        if (contextWrapper == null)
        {
            contextWrapper = ComponentContextManager.createContextWrapper(super.go(), this);
            componentsDisabled = ContextChecks.isGetContextFixDisabled(super.go());
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory()
    {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void Y(Activity activity)
    {
        super.Y(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach to a different activity is rejected, because the existing wrapper would
        // still point at the old one.
        CircleServiceDescriptors.checkArgument(contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Subclasses must override this. generatedComponent() calls it the first time a component is
     * needed.
     */
    protected ComponentContextManager createComponentManager() {
        throw null;
    }

    @Override
    public void fA(Context context) {
        super.fA(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public Context go() {
        // With no host context, null is returned unless componentsDisabled is true. In that case
        // the code falls through and builds or returns the wrapper.
        if (super.go() == null && !this.componentsDisabled) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    protected final void inject() {
        // Setting the flag first means a repeat attach through Y or fA skips injection.
        if (!this.injected) {
            this.injected = true;

            Object component = this.generatedComponent();
            WelcomeModalFragment fragment = ((WelcomeModalFragment)this);
        }
    }

    private final Object componentLock;
    private volatile ComponentContextManager componentManager;
    private ContextWrapper contextWrapper;
    private boolean componentsDisabled;
    private boolean injected;
}
