/*
 * Base fragment that wraps its context, creates its dependency component once and injects once on
 * attach. Both onAttach overloads call initContext and then injectFragment; the Activity overload
 * first checks that a re-attach uses the same activity. generatedComponent builds the
 * ComponentContextManager lazily through createComponentManager, which subclasses supply, and
 * getContext hands out the wrapper instead of the raw context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltFragmentBase4 extends AndroidFragment implements ComponentHolder {
    private ContextWrapper contextWrapper;
    private boolean contextInjected;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    private volatile ComponentContextManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injectionDone = false;

    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
            // When true, getContext keeps returning the wrapper even after the superclass context
            // is gone.
            this.contextInjected = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        boolean z = true;
        // The check passes when no wrapper exists yet or the wrapper unwraps to this same
        // activity; a different activity fails it.
        if (contextWrapper2 != null && ContextUnwrapper.unwrap(contextWrapper2) != activity) {
            z = false;
        }
        CircleServiceDescriptors.checkArgument(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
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
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public Context getContext() {
        if (super.getContext() != null || this.contextInjected) {
            initContext();
            return this.contextWrapper;
        }
        return null;
    }

    protected ComponentContextManager createComponentManager() {
        throw null;
    }

    protected final void injectFragment() {
        // The flag makes injection run once, even though both onAttach overloads call this method.
        if (!this.injectionDone) {
            this.injectionDone = true;
            generatedComponent();
            PlusMentionFragment fragment = (PlusMentionFragment) this;
        }
    }
}
