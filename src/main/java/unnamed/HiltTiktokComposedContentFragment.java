/*
 * Binds a fragment to its injection component and gives out a component-aware context instead of
 * the raw one. Either onAttach overload first builds the context wrapper once in ensureContext,
 * then calls injectFragment, which makes generatedComponent create the component manager. That
 * manager comes from createComponentManager, called at most once under componentLock. getContext
 * returns the wrapper, and the view model factory is passed through ActivityUtil around the
 * superclass default.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.apps.plus.sharebox.tiktok.sharekit.impl.TiktokComposedContentFragment;

public class HiltTiktokComposedContentFragment extends AndroidFragment implements ComponentHolder {
    private ContextWrapper contextWrapper;
    /**
     * Captured only when the wrapper is created; when true, getContext still returns the wrapper
     * after the attached context is gone.
     */
    private boolean hasFragmentContext;
    /**
     * Volatile so the lock-free first check in generatedComponent sees a fully assigned manager.
     */
    private volatile ComponentContextManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
            this.hasFragmentContext = ContextChecks.isGetContextFixDisabled(super.getContext());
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
        // Re-attaching is accepted only when the existing wrapper unwraps to this same activity,
        // since the wrapper built on the first attach is kept for good.
        CircleServiceDescriptors.checkArgument(contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids the lock once the manager exists; the inner one keeps two racing
        // threads from both creating one.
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
        ensureContext();
        injectFragment();
    }

    @Override
    public Context getContext() {
        // With no attached context, null comes back unless hasFragmentContext was set when the
        // wrapper was built.
        if (super.getContext() == null && !this.hasFragmentContext) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    protected final void injectFragment() {
        if (!this.injected) {
            // Flag set first, so repeated onAttach calls inject only once.
            this.injected = true;
            generatedComponent();
            // Fails fast if this is not the expected fragment subclass.
            TiktokComposedContentFragment fragment = (TiktokComposedContentFragment) this;
        }
    }

    protected ComponentContextManager createComponentManager() {
        throw null;
    }
}
