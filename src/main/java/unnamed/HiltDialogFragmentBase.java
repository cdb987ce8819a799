/*
 * Both onAttach overloads build the context wrapper and then inject. The wrapper is built once,
 * from the first attach's context, so a later attach to a different activity is rejected. The flag
 * set alongside the wrapper decides whether getContext keeps answering after the host context is
 * gone. inject forces generatedComponent, which builds the component manager on first use, so
 * createComponentManager must return a manager by the first attach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Same lazy wrapper and single injection as the media picker base, over the host context that
 * super.getContext() gives.
 */
class HiltDialogFragmentBase extends BaseAndroidFragment implements ComponentHolder {
    private ContextWrapper contextWrapper;
    private boolean contextWrapperEnabled;
    private volatile ComponentContextManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public HiltDialogFragmentBase() {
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
        // A wrapper from an earlier attach must unwrap to this same activity, because
        // ensureContextWrapper never rebuilds it. The first attach always passes, since no wrapper
        // exists yet.
        boolean sameContext = contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity;
        CircleServiceDescriptors.checkArgument(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field means createComponentManager runs at most
        // once, even if threads race here.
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
        // With the flag false, a detached fragment reports no context. With it true, the wrapper
        // is created or reused even when the host context is null.
        if (super.getContext() == null && !this.contextWrapperEnabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    protected final void inject() {
        // The flag makes repeated attaches, or both onAttach overloads within one attach, inject
        // only once.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            PhotoPollFragment fragment = (PhotoPollFragment) this;
        }
    }

    protected ComponentContextManager createComponentManager() {
        throw null;
    }
}
