/*
 * Dialog fragment base that wraps the host context in a component context and injects once on
 * attach. Both onAttach overloads create the wrapper and then call inject. inject builds the
 * component manager lazily under double-checked locking through createComponentManager, which a
 * subclass must override. getContext and onGetLayoutInflater hand out the wrapped context instead
 * of the raw one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class HiltDialogFragmentBase2 extends BaseAndroidFragment implements ComponentHolder {
    private ContextWrapper componentContext;
    private boolean contextAttached;
    private volatile ComponentContextManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public HiltDialogFragmentBase2() {}

    /**
     * The wrapper is created only once, so later calls keep the first wrapper. The flag stored
     * with it is what getContext consults when the base context is null.
     */
    private final void initContext() {
        if (componentContext == null) {
            componentContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
            contextAttached = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The check passes when nothing is wrapped yet or the wrapper unwraps to this same
        // activity. A second attach to a different activity fails it.
        boolean check = wrapper == null || ContextUnwrapper.unwrap(wrapper) == activity;
        CircleServiceDescriptors.checkArgument(
                check,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    protected final void inject() {
        // The flag makes repeated attaches skip injection, so the component is requested only on
        // the first call.
        if (!injected) {
            injected = true;
            generatedComponent();
            ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the field is volatile, so a manager published by one thread is
        // seen fully built by others.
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
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so views inflated for this fragment resolve the component
        // context.
        return inflater.cloneInContext(ComponentContextManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // With no base context this returns null, unless the flag set in initContext is true; in
        // that case the existing wrapper is returned.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        initContext();
        return componentContext;
    }
}
