/*
 * Fragment base that supplies a component-backed context. On attach it creates a ContextWrapper
 * around the host context, then calls inject(), which builds the component manager once through
 * generatedComponent(). getContext() returns that wrapper instead of the raw host context, and a
 * subclass supplies createComponentManager. Both onAttach overloads share initContextWrapper and
 * inject, so whichever runs, or both, the wrapper and injection each happen once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltFragmentBase2
        extends AndroidFragment
        implements ComponentHolder
{

    // Lazily initialized in generatedComponent()
    private volatile ComponentContextManager componentManager;
    private final Object componentLock = new Object();

    // Lazily initialized in initContextWrapper()
    private ContextWrapper contextWrapper;

    /**
     * Set from ContextChecks.isGetContextFixDisabled on the host context when the wrapper is
     * created; getContext() uses it to keep returning the wrapper after the host context is gone.
     */
    private boolean hiltContextReady;
    // Makes inject() request the component only once.
    private boolean injectionDone = false;

    public HiltFragmentBase2() {}

    // Lazily initializes the wrapper and hiltContextReady together.
    private final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
            hiltContextReady = ContextChecks.isGetContextFixDisabled(super.getContext());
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
        // A retained fragment reattached to a different activity would keep a wrapper around the
        // old one. This check fails in that case, while a first attach (wrapper null) or a
        // reattach to the same activity passes.
        CircleServiceDescriptors.checkArgument(
                wrapper == null || ContextUnwrapper.unwrap(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt "
                        + "Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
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
        inject();
    }

    @Override
    public Context getContext() {
        // No context until the host context exists or the wrapper was created while it was valid.
        if (super.getContext() == null && !hiltContextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    protected final void inject() {
        if (!injectionDone) {
            injectionDone = true;
            generatedComponent();
            // The cast makes inject() succeed only when this object is a LocationSharingFragment.
            LocationSharingFragment fragment = (LocationSharingFragment) this;
        }
    }

    protected ComponentContextManager createComponentManager() {
        // throw null raises NullPointerException; LocationSharingFragment overrides this.
        throw null;
    }


}
