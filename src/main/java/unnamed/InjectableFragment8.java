/*
 * Fragment base that, on either attach overload, wraps its host context once and requests
 * injection once. The wrapped context is what getContext later returns, and the component manager
 * is created lazily under a lock on first request. The Activity overload also rejects a second
 * attach to a different activity, because the wrapper was built around the first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class InjectableFragment8 extends AndroidFragment implements ComponentHolder {
    private ContextWrapper contextWrapper;
    private boolean isContextReady;

    public InjectableFragment8() {}

    private final void initContext() {
        // The wrapper is built only on the first call and reused by later attaches, which is why
        // onAttach(Activity) checks that it still wraps the same activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
            this.isContextReady = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }
    private volatile ComponentContextManager componentManager;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        CircleServiceDescriptors.checkArgument(this.contextWrapper == null || ContextUnwrapper.unwrap(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    private final Object componentLock = new Object();
    @Override
    public final Object generatedComponent() {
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
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null when the fragment has no context and the flag is false, which is the state
        // before the first initContext. Once the flag has been set from the host context, the
        // wrapper is returned even without one.
        if (super.getContext() == null && !this.isContextReady) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }
    private boolean injected = false;

    protected final void inject() {
        // Both onAttach overloads call inject, and this flag makes the component request run only
        // once.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            CardGridFragment cardGridFragment = (CardGridFragment) this;
        }
    }
}
