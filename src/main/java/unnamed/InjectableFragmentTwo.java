/*
 * Fragment base class that ties component injection to attachment. Each onAttach overload wraps
 * the framework context once and then calls injectOnce, which forces the component to exist by
 * calling generatedComponent. That component comes from a manager built lazily under
 * componentManagerLock. getContext hands out the wrapper, or null after detach unless a
 * ContextChecks flag says otherwise.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class InjectableFragmentTwo extends AndroidFragment implements ComponentHolder {
    private ContextWrapper contextWrapper;
    private boolean disableGetContext;
    /**
     * Read without the lock on the fast path of generatedComponent, which is why it is volatile.
     */
    private volatile ComponentContextManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Guarded by the null check, so the wrapper and the disable flag are captured from the first
     * attached context only.
     */
    private final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching to a different activity fails this check; re-attaching to the same
        // activity, or attaching for the first time, is allowed.
        CircleServiceDescriptors.checkArgument(contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectOnce();
    }

    protected ComponentContextManager createComponentManager() {
        throw null;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: only the thread that still finds the field null while holding the lock
        // creates the manager.
        if (this.componentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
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
        this.initContextWrapper();
        this.injectOnce();
    }

    @Override
    public Context getContext() {
        // When the framework context is null and the flag is off, null is returned; when the flag
        // is on, the previously built wrapper is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    protected final void injectOnce() {
        // Runs its body at most once per instance, no matter how many onAttach calls follow.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            TagManagementFragment tagManagementFragment = (TagManagementFragment) this;
        }
    }

    public InjectableFragmentTwo() {
    }
}
