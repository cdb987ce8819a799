/*
 * Fragment base that wraps the host context and lazily builds its component. Both onAttach
 * overloads call initInjection, which creates contextWrapper once from super.getContext(), and
 * then inject, which builds the component at most once through generatedComponent's double-checked
 * lock. getContext hands out the wrapper rather than the raw context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltFragmentBase3 extends AndroidFragment implements ComponentHolder {
    private volatile ComponentContextManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    private ContextWrapper contextWrapper;
    private boolean contextInjected;

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.contextWrapper;
        // A first attach passes because the wrapper is still null; a later attach fails the
        // argument check when the existing wrapper does not unwrap to this same Activity.
        CircleServiceDescriptors.checkArgument(context == null || ContextUnwrapper.unwrap(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initInjection();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initInjection();
        this.inject();
    }

    @Override
    public Context getContext() {
        // Returns null only while super.getContext() is null and contextInjected is false;
        // otherwise it creates the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.initInjection();
        return this.contextWrapper;
    }

    private void initInjection() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    protected final void inject() {
        // The injected flag makes repeated onAttach calls build the component only once.
        if (!this.injected) {
            this.injected = true;
            this.generatedComponent();
            FragmentInjector injectedFragment = (FragmentInjector) this;
        }
    }

    protected ComponentContextManager createComponentManager() {
        throw null;
    }

    public HiltFragmentBase3() {
    }
}
