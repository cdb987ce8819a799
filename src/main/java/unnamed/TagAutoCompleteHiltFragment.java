/*
 * Fragment base that lazily builds a component manager and a wrapped context for dependency
 * injection. Either onAttach overload creates the wrapped context first and then injects once, and
 * getContext hands out the wrapper instead of the raw context. The component manager is created
 * under double-checked locking on a volatile field, and subclasses must override
 * createComponentManager because the base version throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class TagAutoCompleteHiltFragment extends AndroidFragment implements ComponentHolder
{
    private boolean contextInitialized;
    private volatile ComponentContextManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper componentContext;
    private boolean injected = false;

    public TagAutoCompleteHiltFragment()
    {
        super();
    }

    private final void initComponentContext()
    {
        if (componentContext == null)
        {
            componentContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
            // This flag lets getContext keep returning the wrapper even after the fragment's own
            // context has become null.
            contextInitialized = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override public final ViewModelFactory getDefaultViewModelProviderFactory()
    { return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory()); }

    @Override public void onAttach(Activity activity1)
    {
        super.onAttach(activity1);
        ContextWrapper u = componentContext;
        // A fragment re-attached to a different activity fails here, because an existing wrapper
        // must unwrap to the same activity.
        boolean cond = u == null || ContextUnwrapper.unwrap(u) == activity1;
        Preconditions.checkState(cond, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentContext();
        ensureInjected();
    }

    @Override public final Object generatedComponent()
    {
        // The second null check inside the lock stops two threads from both creating a manager,
        // and the volatile field makes the stored one visible to other threads.
        if (componentManager == null) synchronized (componentLock)
            { if (componentManager == null) componentManager = createComponentManager(); }

        return componentManager.generatedComponent();
    }

    @Override public void onAttach(Context context)
    {
        super.onAttach(context);
        initComponentContext();
        ensureInjected();
    }

    @Override public Context getContext()
    {
        if (super.getContext() == null && !contextInitialized) return null;
        initComponentContext();
        return componentContext;
    }

    protected final void ensureInjected()
    {
        if (!injected)
        {
            // The flag is set before the component is built, so a repeated attach does not inject
            // a second time.
            injected = true;
            generatedComponent();
            TagAutoCompleteFragment fragment = (TagAutoCompleteFragment) this;
        }
    }

    protected ComponentContextManager createComponentManager() { throw null; }
}
