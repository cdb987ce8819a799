/*
 * Gives the media picker fragment a component-backed context and one-time injection. Each onAttach
 * overload first creates the context wrapper from the host context, then calls inject, which
 * forces the component to exist. The component manager comes from createComponentManager, which
 * MediaPickerFragmentImpl overrides. The wrapper and the getContext flag are fixed by the first
 * attach and never rebuilt.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltMediaPickerFragmentBase extends AndroidFragment implements ComponentHolder {
    private ContextWrapper contextWrapper;
    private boolean contextWrapperEnabled;
    private volatile ComponentContextManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public HiltMediaPickerFragmentBase() {
    }

    private final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperEnabled = ContextChecks.isGetContextFixDisabled(super.getContext());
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
        // Because the wrapper is kept from the first attach, a second attach to another activity
        // fails this check instead of silently keeping the old context.
        boolean sameContext = contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity;
        CircleServiceDescriptors.checkArgument(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the lock let later calls skip synchronization while the manager
        // is still created only once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null only when the host context is gone and the flag read at wrapper creation is
        // false.
        if (super.getContext() == null && !this.contextWrapperEnabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            MediaPickerFragmentImpl fragment = (MediaPickerFragmentImpl) this;
        }
    }

    protected ComponentContextManager createComponentManager() {
        throw null;
    }
}
