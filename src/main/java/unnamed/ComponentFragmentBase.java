/*
 * Base fragment that gives its subclass a component context and a lazily built component. On
 * either onAttach overload, it wraps the parent context once, records whether the parent context
 * should be used, and triggers injection once by building the generated component. The component
 * manager comes from createComponentManager, which the subclass overrides. It is built with
 * double-checked locking on a volatile field, so only one is ever made.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class ComponentFragmentBase extends AndroidFragment implements ComponentHolder {
    private ContextWrapper componentContext;
    private boolean usesParentContext;
    private final Object lock;
    private volatile ComponentContextManager componentManager;
    private boolean injected;
    
    public ComponentFragmentBase() {
        super();
        this.lock = new Object();
        this.injected = false;
    }
    
    private final void initializeContext() {
        if (this.componentContext == null) {
            // Created once; later attaches reuse the first wrapper, which is why
            // onAttach(Activity) checks that the wrapper still holds the same activity.
            this.componentContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
            this.usesParentContext = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // Rejects an attach to a different activity than the one already wrapped.
        CircleServiceDescriptors.checkArgument(componentContext == null || ContextUnwrapper.unwrap(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.injectIfNeeded();
    }
    
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initializeContext();
        this.injectIfNeeded();
    }
    
    @Override
    public Context getContext() {
        // While detached, it returns null unless the parent-context flag is set, in which case the
        // wrapper made on the earlier attach is returned.
        if (super.getContext() == null && !this.usesParentContext) {
            return null;
        }
        this.initializeContext();
        return this.componentContext;
    }
    
    protected final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            this.generatedComponent();
            // Fails fast when attached as any other subclass.
            final CollexionSearchFragment collexionSearchFragment = (CollexionSearchFragment) this;
        }
    }
    
    protected ComponentContextManager createComponentManager() {
        throw null;
    }
}
