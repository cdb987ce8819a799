/*
 * Base fragment that swaps the host context for a component-aware wrapper and injects its members
 * once it is attached. Both onAttach overloads call initializeContext and then inject.
 * initializeContext builds the wrapper and reads the getContext setting only on its first call, so
 * the wrapper stays tied to the first context seen. The component manager is created lazily under
 * a lock, and the injected flag keeps injection from running twice even when both overloads fire.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltComponentFragment2 extends AndroidFragment implements ComponentHolder {
    private final Object componentLock = new Object();
    private volatile ComponentContextManager componentManager;
    /**
     * When true, getContext still returns the wrapper after the fragment loses its base context;
     * it stays false until initializeContext reads the setting.
     */
    private boolean disableGetContext;
    private boolean injected = false;
    /**
     * Built on first attach and reused afterwards, which is why a second attach to a different
     * activity is rejected.
     */
    private ContextWrapper contextWrapper;

    public HiltComponentFragment2() {
    }

    /**
     * No-op once the wrapper exists, so later calls never rebuild it or re-read the setting.
     */
    private final void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked pattern as the activity: an unlocked read, then a locked re-check
        // before creating.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    protected ComponentContextManager createComponentManager() {
        throw null;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameContext = true;
        // The new activity is compared with the base unwrapped from the stored wrapper; on the
        // first attach there is no wrapper yet, so the check passes.
        if (contextWrapper != null && ContextUnwrapper.unwrap(contextWrapper) != activity) {
            sameContext = false;
        }
        // Fails when the fragment was retained and re-attached to another activity, since the old
        // wrapper would still point at the previous one.
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Detached fragment: returns null, unless the setting was read as true, in which case it
        // falls through and returns the existing wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    protected final void inject() {
        // Both onAttach overloads reach here, so the flag makes the component lookup happen once
        // per instance.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            CustomStreamsStreamFragment fragment = (CustomStreamsStreamFragment) this;
        }
    }
}
