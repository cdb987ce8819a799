/*
 * Fragment base that creates a component manager and a context wrapper lazily, and injects itself
 * once on attach. Both onAttach overloads call ensureContext and then inject, which forces the
 * component to exist. getContext hands out the wrapper instead of the raw context.
 * createComponentManager has to be overridden, because the base version throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class PeerFragmentBase extends AndroidFragment implements ComponentHolder {
    private ContextWrapper contextWrapper;
    /**
     * Set from isGetContextFixDisabled; when true, getContext still returns the wrapper after the
     * base context is gone.
     */
    private boolean componentReady;
    /**
     * Volatile, so the double-checked locking in generatedComponent publishes the manager fully
     * built to other threads.
     */
    private volatile ComponentContextManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public PeerFragmentBase() {
    }

    /**
     * The wrapper is created only once; later calls keep the first one even if the base context
     * changes.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
            componentReady = ContextChecks.isGetContextFixDisabled(super.getContext());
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
        // Reattaching passes only when no wrapper exists yet or the wrapper unwraps to the same
        // activity; a different activity fails the argument check.
        boolean unwrapped = (wrapper == null
            || ContextUnwrapper.unwrap(wrapper) == activity);
        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        CircleServiceDescriptors.checkArgument(unwrapped, message);
        ensureContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: at most one manager is created even if several threads race on
        // the first call.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.generatedComponent();
    }

    protected ComponentContextManager createComponentManager() {
        // Throwing null raises a NullPointerException, so a subclass that does not override this
        // fails on its first generatedComponent call.
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null before attach or after detach unless componentReady is set.
        if (super.getContext() == null && !componentReady) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    protected final void inject() {
        // The flag makes injection happen once even though both onAttach overloads call this
        // method.
        if (!injected) {
            injected = true;
            generatedComponent();
            // Fails fast if this base is used by another fragment type.
            RecommendedStreamFragment fragment = (RecommendedStreamFragment) this;
        }
    }
}
