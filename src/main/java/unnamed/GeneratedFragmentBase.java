/*
 * Fragment base that wraps its host context once through ComponentContextManager, injects once on
 * attach, and creates its component manager lazily under a lock. Both onAttach overloads call
 * ensureContext and then inject. getContext returns null when there is no host context and
 * contextReady is false. Otherwise it returns the single wrapper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class GeneratedFragmentBase extends AndroidFragment implements ComponentHolder {
    private volatile ComponentContextManager componentManager;
    private final Object componentLock;
    private boolean injected;
    private boolean contextReady;
    private ContextWrapper contextWrapper;

    public GeneratedFragmentBase() {
        super();
        componentLock = new Object();
        injected = false;
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
            // contextReady is set only here, together with the wrapper. So when it is true, a
            // wrapper already exists, and getContext can return it after the host context is gone.
            contextReady = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A re-attach is accepted only for the activity that the existing wrapper unwraps to. The
        // first attach always passes because the wrapper is still null.
        CircleServiceDescriptors.checkArgument(
                contextWrapper == null ||
                ContextUnwrapper.unwrap(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContext();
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
        ensureContext();
        inject();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    protected final void inject() {
        // The flag makes repeated attaches inject once. It is set before generatedComponent runs,
        // so a failure there is not attempted again on a later attach.
        if (!injected) {
            injected = true;
            generatedComponent();
            HeadlessServiceFragment fragment = (HeadlessServiceFragment) this;
        }
    }

    protected ComponentContextManager createComponentManager() {
        throw null;
    }
}
