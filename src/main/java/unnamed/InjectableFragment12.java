/*
 * Fragment base class that wraps its context and layout inflater in a component-aware
 * ContextWrapper and injects itself once when attached. Both onAttach overloads call
 * initializeContext and then inject. inject reaches generatedComponent, which creates the
 * component manager at most once. That manager comes from createComponentManager, which subclasses
 * override.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class InjectableFragment12 extends BaseAndroidFragment implements ComponentHolder {

    private ContextWrapper contextWrapper;
    private boolean componentAllowed;
    private final Object componentLock = new Object();
    private volatile ComponentContextManager componentManager;
    private boolean injected = false;

    public InjectableFragment12() {
    }


    /**
     * Builds the wrapper only on the first call. Later calls keep that wrapper and the
     * componentAllowed value read from the same host context.
     */
    private final void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper =
                    ComponentContextManager.createContextWrapper(super.getContext(), this);
            componentAllowed = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public android.content.Context getContext() {
        // With no host context this returns null, unless an earlier initializeContext set
        // componentAllowed to true.
        if (super.getContext() == null && !componentAllowed) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(ComponentContextManager.createContextWrapper(inflater, this));
    }



    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails when an existing wrapper unwraps to a different activity from the one now
        // attaching.
        CircleServiceDescriptors.checkArgument(wrapper == null || ContextUnwrapper.unwrap(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }


    protected final void inject() {
        // The flag makes repeated attaches inject only once.
        if (!injected) {
            injected = true;
            generatedComponent();
            MenuFragment menuFragment = (MenuFragment) this;
        }
    }

    protected ComponentContextManager createComponentManager() {
        throw null;
    }

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile, so the unlocked check sees a fully built manager. The
        // locked recheck stops two threads from both creating one.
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
