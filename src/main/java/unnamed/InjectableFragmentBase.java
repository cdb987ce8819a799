/*
 * Base fragment that wraps the host context once on attach and triggers component creation once.
 * The component manager is created lazily through double-checked locking on a volatile field and a
 * private lock. getContext returns the wrapper, or null while detached unless the fallback flag is
 * set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class InjectableFragmentBase extends AndroidFragment implements ComponentHolder {

    private boolean injected;
    private final Object componentLock;
    private volatile ComponentContextManager componentManager;
    private ContextWrapper contextWrapper;
    private boolean hasFallbackContext;

    private void initContextWrapper() {
        // The wrapper and the fallback flag are computed only once, on the first call.
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
            this.hasFallbackContext = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }

    public InjectableFragmentBase() {
        this.injected = false;
        this.componentLock = new Object();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching with a different activity fails this argument check instead of reusing the
        // old wrapper.
        CircleServiceDescriptors.checkArgument(this.contextWrapper == null || ContextUnwrapper.unwrap(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    protected final void inject() {
        if (!this.injected) {
            // The flag is set before the component is built, so repeated attach callbacks inject
            // only once.
            this.injected = true;
            ((CirclesMembershipFragment) this).generatedComponent();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock keeps two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    protected ComponentContextManager createComponentManager() {
        // Subclasses must override this; the base version throws a NullPointerException.
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // A null super context means detached, unless the fallback flag allows returning the
        // wrapper anyway.
        if (super.getContext() == null && !hasFallbackContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
