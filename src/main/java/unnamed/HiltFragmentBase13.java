/*
 * Fragment base that hands out a component-aware ContextWrapper as its context and injects itself
 * once attached. Both onAttach overloads build the wrapper lazily and then call inject, which a
 * flag limits to its first call, where it asks generatedComponent for the component. The component
 * manager behind generatedComponent is made on first use by createComponentManager, which the
 * subclass overrides. getContext returns the wrapper rather than the host's raw context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltFragmentBase13 extends AndroidFragment implements ComponentHolder
{ 
    public HiltFragmentBase13()
    {
    }

    private final Object componentManagerLock = new Object();
    private ContextWrapper contextWrapper;
    private boolean contextFromParent;
    private volatile ComponentContextManager componentManager;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
            this.contextFromParent = ContextChecks.isGetContextFixDisabled(super.getContext());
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
        // A wrapper from an earlier attach must unwrap to this same activity, so attaching to a
        // different activity is rejected.
        CircleServiceDescriptors.checkArgument(
                contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so concurrent callers create at most one
        // component manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        ensureContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Null while detached, unless contextFromParent was set; that flag is only set together
        // with the wrapper, so the wrapper then still exists.
        if (super.getContext() == null && !contextFromParent) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    protected final void inject() {
        if (!injected) {
            injected = true;
            generatedComponent();
            ModerationFragment fragment = (ModerationFragment) this;
        }
    }

    private boolean injected = false;

    protected ComponentContextManager createComponentManager() {
        throw null;
    }
}
