/*
 * Gives a fragment a wrapped context and a component that is built lazily. Both onAttach overloads
 * call ensureContext and then inject. ensureContext wraps the host context once through
 * ComponentContextManager. inject builds the component through generatedComponent, and only on its
 * first call. getContext returns that wrapper instead of the raw context, and generatedComponent
 * creates its manager at most once under componentLock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltFragmentBase19 extends AndroidFragment implements ComponentHolder {
    private ContextWrapper baseContext;
    private volatile ComponentContextManager componentManager;
    private final Object componentLock;
    private boolean contextInitialized;
    private boolean injected;

    public HiltFragmentBase19() {
        componentLock = new Object();
        injected = false;
    }

    private final void ensureContext() {
        if (baseContext == null) {
            baseContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
            // The flag is read only when the wrapper is first made. When it is true, getContext
            // keeps returning the wrapper even after the fragment's own context becomes null.
            contextInitialized = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean hasTooltip;
        ContextWrapper contextWrapper = this.baseContext;
        // The check passes when no wrapper exists yet, or when the existing wrapper unwraps to
        // this same activity. A later attach to a different activity fails it.
        if (contextWrapper != null && ContextUnwrapper.unwrap(contextWrapper) != activity) {
           hasTooltip = false;
        } else {
            hasTooltip = true;
        }
        CircleServiceDescriptors.checkArgument(hasTooltip, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // When a context is present, the wrapper is built here on the first call if onAttach has
        // not built it already.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureContext();
        return baseContext;
    }

    protected final void inject() {
        if (!injected) {
            // The flag is set before the component is built, so a second onAttach skips the work.
            injected = true;
            generatedComponent();
            VideoFragment fragment = (VideoFragment) this;
        }
    }

    protected ComponentContextManager createComponentManager() {
        throw null;
    }
}
