/*
 * Base for the post activity dialog fragment; it supplies the fragment's injection component and
 * wraps its context. On attach it builds a context wrapper once and then requests the component
 * once. The component manager is created lazily with double-checked locking. Both getContext and
 * the layout inflater hand out wrappers that connect views to this fragment's component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class PostActivityDialogFragmentBase extends BaseAndroidFragment implements ComponentHolder {
    private ContextWrapper contextWrapper;
    /**
     * Set from ContextChecks when the wrapper is built; when true, getContext still returns the
     * wrapper after the base context becomes null.
     */
    private boolean contextIsHiltAware;
    /**
     * Volatile so that the double-checked creation in generatedComponent makes a fully built
     * manager visible to other threads.
     */
    private volatile ComponentContextManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public PostActivityDialogFragmentBase() {}

    private final void initializeContextWrapper() {
        // Builds the wrapper only on the first call; later attaches reuse it, and
        // onAttach(Activity) checks it against the new activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
            this.contextIsHiltAware = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity_) {
        super.onAttach(activity_);

        ContextWrapper contextWrapper_ = this.contextWrapper;
        // A second attach must bring the same activity that the existing wrapper unwraps to; a
        // different activity fails the argument check.
        CircleServiceDescriptors.checkArgument(contextWrapper_ == null || ContextUnwrapper.unwrap(contextWrapper_) == activity_, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        injectIfNeeded();
    }

    protected final void injectIfNeeded() {
        // Both onAttach overloads call this; the flag makes sure the component is requested only
        // once.
        if (!(this.injected)) {
            this.injected = true;
            generatedComponent();

            PostActivityDialogFragment postActivityDialogFragment = (PostActivityDialogFragment) this;

        }
    }

    @Override
    public final Object generatedComponent() {
        // The first, unlocked read skips locking once the manager exists. The second read inside
        // the lock stops two threads from each creating a manager.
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
        // Subclasses must override this; the base version throws NullPointerException.
        throw null;
    }

    @Override
    public void onAttach(Context context_) {
        super.onAttach(context_);

        initializeContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle_) {
        LayoutInflater layoutInflater_ = super.onGetLayoutInflater(bundle_);
        // Inflated views get a context wrapped around the inflater, so they can reach this
        // fragment's component.
        return layoutInflater_.cloneInContext(ComponentContextManager.createContextWrapper(layoutInflater_, this));
    }

    @Override
    public Context getContext() {
        // Returns null after detach unless the context-check flag is set; in that case the cached
        // wrapper is returned.
        if (super.getContext() == null && !this.contextIsHiltAware) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }
}
