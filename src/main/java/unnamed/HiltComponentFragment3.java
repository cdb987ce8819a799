/*
 * Base fragment that lazily creates a component manager, wraps its host context in a
 * component-aware wrapper, and runs a one-time injection step when attached. generatedComponent
 * builds the manager on first use; both onAttach overloads then set up the wrapper before
 * injecting. getContext returns the wrapper, not the raw host context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltComponentFragment3 extends AndroidFragment implements ComponentHolder {
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    private volatile ComponentContextManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    private ContextWrapper contextWrapper;
    private boolean usesWrapperContext;

    public HiltComponentFragment3() {}

    @Override
    public final Object generatedComponent() {
        // The first check avoids taking the lock once the manager exists. The second check, under
        // the lock, keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Subclasses must override this; the base version throws NullPointerException.
     */
    protected ComponentContextManager createComponentManager() {
        throw null;
    }

    private final void initializeContext() {
        // The wrapper and the flag are computed once, from the first host context seen.
        if (contextWrapper == null) {
            contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
            usesWrapperContext = ContextChecks.isGetContextFixDisabled(super.getContext());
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
        // A second attach must bring the same activity that the existing wrapper unwraps to, or
        // this check fails.
        CircleServiceDescriptors.checkArgument(contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the flag from ContextChecks is
        // false. Otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !usesWrapperContext) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    protected final void injectIfNeeded() {
        // The flag makes injection run once per instance, even though each attach calls this.
        if (!injected) {
            injected = true;
            generatedComponent();
            RecommendedSquaresFragment2 fragment = (RecommendedSquaresFragment2) this;
        }
    }
}
