/*
 * Fragment base that lazily builds a dependency component and hands out a wrapped context tied to
 * it. The component manager is created once under double-checked locking, and the volatile field
 * lets other threads see the finished object. Each onAttach variant first sets up the context
 * wrapper, then triggers component creation once. A concrete fragment must override
 * createComponentManager, because the base version throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class InjectableGunsNotificationsFragment extends AndroidFragment implements ComponentHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContext;
    private volatile ComponentContextManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public InjectableGunsNotificationsFragment() {
    }

    private final void initComponentContext() {
        // The wrapper is created only once; later calls, including those from getContext, reuse
        // it.
        if (this.componentContext == null) {
            this.componentContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    protected ComponentContextManager createComponentManager() {
        throw null;
    }

    @Override
    public final java.lang.Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // Rejects re-attachment to a different activity: an existing wrapper must unwrap to the
        // same activity, or the argument check fails with the given message.
        CircleServiceDescriptors.checkArgument(componentContext == null || ContextUnwrapper.unwrap(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        initComponentContext();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // While the fragment is detached, null is returned unless the flag recorded when the
        // wrapper was first created says otherwise.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    protected final void injectOnce() {
        // The flag is set before generatedComponent runs, so a repeated attach does not inject a
        // second time.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            GunsNotificationsFragment fragment = (GunsNotificationsFragment) this;
        }
    }
}
