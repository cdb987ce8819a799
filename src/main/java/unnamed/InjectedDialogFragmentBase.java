/*
 * A dialog-fragment base that gives its fragment a wrapped context and injects it on attach. Both
 * `onAttach` overloads call `injectContext` and then `injectFragment`. The wrapper built there is
 * what `getContext` returns, and `onGetLayoutInflater` clones the inflater into a further wrapper.
 * The component manager is created lazily under a lock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class InjectedDialogFragmentBase extends BaseAndroidFragment implements ComponentHolder {
    private ContextWrapper baseContext;
    private boolean contextCreated;
    private volatile ComponentContextManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private final void injectContext() {
        if (this.baseContext == null) {
            // The wrapper is built once from the superclass context. `contextCreated` records the
            // `ContextChecks` result, and `getContext` later uses it when the superclass context
            // is null.
            this.baseContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // The check passes when no wrapper exists yet or the wrapper unwraps to this activity. For
        // example, after a first attach to activity A, a second attach to A passes, but an attach
        // to B makes `z` false and `checkArgument` fails with the message.
        if (!(this.baseContext == null || ContextUnwrapper.unwrap(this.baseContext) == activity)) {
            z = false;
        }
        CircleServiceDescriptors.checkArgument(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        injectFragment();
    }

    protected final void injectFragment() {
        // The flag is set before `generatedComponent` runs, so a failure there is not retried on a
        // later attach.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            // This cast throws `ClassCastException` unless the instance is a
            // `CreateSquareDialogFragment`.
            CreateSquareDialogFragment fragment = (CreateSquareDialogFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus a second null check under the private
        // lock ensure the manager is created once.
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
        injectContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a context wrapped around this fragment,
        // not the superclass inflater's bare context.
        return superInflater.cloneInContext(ComponentContextManager.createContextWrapper(superInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null only when the superclass has no context and `contextCreated` is false.
        // Otherwise the wrapper is built if missing and returned, even when the superclass context
        // is currently null.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        injectContext();
        return this.baseContext;
    }

    public InjectedDialogFragmentBase() {
    }

    protected ComponentContextManager createComponentManager() {
        throw null;
    }
}
