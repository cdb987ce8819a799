/*
 * A fragment base that lazily builds a dependency component, wraps its context once and injects
 * itself on the first attach. Both onAttach overloads run initContext and then inject. getContext
 * returns the wrapped context rather than the raw one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class ManagedFragment extends AndroidFragment implements ComponentHolder {
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile, so a thread that sees it non-null
        // also sees it fully built. The lock ensures that only one manager is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    private final Object componentLock = new Object();
    private ContextWrapper componentContext;
    private volatile ComponentContextManager componentManager;
    private boolean hasParentContext;
    private boolean injected = false;

    public ManagedFragment() {}

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // On a repeat attach, the cached wrapper must unwrap to the same activity; otherwise
        // checkArgument fails, because the wrapper would still point at the old activity.
        if (contextWrapper != null) {
            Activity attachedActivity = ContextUnwrapper.unwrap(contextWrapper);
            if (attachedActivity != activity) {
                sameActivity = false;
            }
        }
        CircleServiceDescriptors.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null only while detached with hasParentContext false. Otherwise the wrapper is
        // created on demand and returned.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    private final void initContext() {
        // The wrapper is built once from the first parent context and reused after that.
        if (this.componentContext == null) {
            this.componentContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    protected ComponentContextManager createComponentManager() {
        throw null;
    }

    protected final void inject() {
        // The flag makes injection run once, even though both onAttach overloads and every repeat
        // attach call inject.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            // Fails fast if this fragment is not the injected fragment type.
            SearchFragment fragment = (SearchFragment) this;
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }
}
