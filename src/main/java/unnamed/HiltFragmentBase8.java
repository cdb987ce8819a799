/*
 * Fragment base that wraps its context through ComponentContextManager and builds its component
 * manager lazily. Attaching creates the wrapper and runs injectFragment, which creates the
 * component once and then casts this fragment to ShareboxFragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltFragmentBase8 extends AndroidFragment implements ComponentHolder {
    private ContextWrapper contextWrapper;
    private volatile ComponentContextManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected;
    private boolean fragmentInjected = false;

    public HiltFragmentBase8() {}

    private void ensureContext() {
 if (contextWrapper == null) {
    contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
    // injected here holds the ContextChecks flag read when the wrapper is first made, not whether
    // injection ran.
    injected = ContextChecks.isGetContextFixDisabled(super.getContext());
}
}

    @Override
    public Context getContext() {
 // Before attachment this returns null unless that flag was set, in which case the existing
 // wrapper is returned.
 if (super.getContext() == null && !injected) {
    return null;
}
ensureContext();
return contextWrapper;
}

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
 return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
}
    
    @Override
    public void onAttach(Context context) {
 super.onAttach(context);
ensureContext();
injectFragment();
}

@Override
public void onAttach(Activity activity) {
 super.onAttach(activity);
// A retained fragment reattached to another activity fails here, since the wrapper still points at
// the first one.
CircleServiceDescriptors.checkArgument(contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
ensureContext();
injectFragment();
}

    protected final void injectFragment() {
        // fragmentInjected makes the component creation and cast happen once, though both onAttach
        // forms call this.
        if (!fragmentInjected) {
            fragmentInjected = true;
            generatedComponent();
            // Fails fast if this base is used by any other fragment type.
            ShareboxFragment fragment = (ShareboxFragment) this;
        }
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

    protected ComponentContextManager createComponentManager() {
        throw null;
    }
}
