/*
 * Base for SquareFragment that lazily builds a dependency component and a context bound to it.
 * Either onAttach overload first wraps the host context once through initializeComponent, then
 * runs injectIfNecessary. That call reaches the component through generatedComponent, which gets
 * its manager from the subclass's createComponentManager. getContext hands out the wrapper instead
 * of the raw host context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class ComponentFragmentBase3 extends AndroidFragment implements ComponentHolder {
    private ContextWrapper contextWrapper;
    private boolean hasHiltContext;
    private volatile ComponentContextManager componentManager;

    private final Object componentLock = new Object();
    private boolean injected = false;

    public ComponentFragmentBase3() {
    }

    private final void initializeComponent() {
        if (contextWrapper == null) {
            // Built only on first need, and later attaches reuse it; that reuse is why
            // onAttach(Activity) compares the wrapper against the new activity.
            contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on first attach, when there is no wrapper yet, or when the wrapper
        // unwraps to this same activity; attaching to a different activity fails with the
        // retained-fragment message.
        CircleServiceDescriptors.checkArgument(contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponent();
        injectIfNecessary();
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the second null check under componentLock mean racing threads
        // end up sharing a single manager.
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
        initializeComponent();
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        // Null only when the host context is gone and the flag set in initializeComponent is
        // false; otherwise the wrapper is built on demand and returned.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initializeComponent();
        return contextWrapper;
    }

    /**
     * Runs only once: builds the component and checks the concrete fragment type.
     */
    protected final void injectIfNecessary() {
        if (!injected) {
            injected = true;
            generatedComponent();
            SquareFragment fragment = (SquareFragment) this;
        }
    }

    protected ComponentContextManager createComponentManager() {
        throw null;
    }
}
