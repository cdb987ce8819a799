/*
 * A fragment base that wraps its context and injects on attach. Both `onAttach` overloads call
 * `injectContext` and then `injectFragment`, and `getContext` hands out the wrapper built there.
 * The component manager is created once, lazily, under a lock, and its component is what
 * `injectFragment` requests.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class InjectedFragmentBase extends AndroidFragment implements ComponentHolder {
    private ContextWrapper baseContext;
    private boolean contextCreated;
    private volatile ComponentContextManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private final void injectContext() {
        if (this.baseContext == null) {
            // Built only on the first call, from the superclass context at that moment. The
            // `ContextChecks` result saved alongside decides later whether `getContext` may return
            // the wrapper while the superclass context is null.
            this.baseContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // Passes on the first attach, when no wrapper exists, or when the wrapper unwraps to the
        // same activity. Attaching to a different activity after a wrapper exists fails
        // `checkArgument` with the message.
        if (!(this.baseContext == null || ContextUnwrapper.unwrap(this.baseContext) == activity)) {
            z = false;
        }
        CircleServiceDescriptors.checkArgument(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: reads of the volatile field skip the lock once the manager is
        // set, and the recheck under the lock prevents a second creation.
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
        injectContext();
        injectFragment();
    }

    @Override
    public Context getContext() {
        // Null is returned only when the superclass context is null and `contextCreated` is false.
        // In every other case the cached wrapper is returned, built first if needed.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        injectContext();
        return this.baseContext;
    }

    public InjectedFragmentBase() {
    }

    protected final void injectFragment() {
        // The flag is set before generatedComponent() runs, so a failure there is not retried on a later
        // attach.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            // This cast throws `ClassCastException` unless the instance is a
            // `SquareInviteByLinkFragment`.
            SquareInviteByLinkFragment fragment = (SquareInviteByLinkFragment) this;
        }
    }

    protected ComponentContextManager createComponentManager() {
        throw null;
    }
}
