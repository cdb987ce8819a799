/*
 * Fragment base that gives its subclass a lazily built component and a wrapped context. Each
 * onAttach runs the superclass attach first, then ensureContext builds the ContextWrapper once,
 * then injectIfNecessary requests the component once. getContext returns that wrapper, not the
 * host context. The component manager comes from createComponentManager and is set under
 * componentLock with double-checked locking.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltFragmentBaseAlt2 extends AndroidFragment implements ComponentHolder
{

	private boolean injected;
	private ContextWrapper contextWrapper;
	private boolean fromParentContext;
	/**
	 * Volatile, so the unlocked null check in generatedComponent sees a manager that another
	 * thread fully published.
	 */
	private volatile ComponentContextManager componentManager;
	private final Object componentLock;
	
  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() 
	{
    return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
	}
	
  protected ComponentContextManager createComponentManager() 
	{
    throw null;
  }
	
	@Override
  public final Object generatedComponent() 
	{
    if (componentManager == null) 
		{
      synchronized (componentLock) 
			{
        if (componentManager == null) 
				{
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.generatedComponent();
  }
	

	public HiltFragmentBaseAlt2()
	{
		super();
		
		this.componentLock = new Object();
		this.injected = false;
	}

  @Override
  public void onAttach(Activity activity) 
  {
    super.onAttach(activity);
    // In case of multiple calls to onAttach(Activity), check that the Activity isn't changing.
    ContextWrapper wrappedContext = this.contextWrapper;
    // The check passes on the first attach, when no wrapper exists yet, or when the existing
    // wrapper unwraps to this same activity.
    CircleServiceDescriptors.checkArgument(
        wrappedContext == null
            || ContextUnwrapper.unwrap(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContext();
    injectIfNecessary();
  }

  @Override
  public void onAttach(Context context) 
  {
    super.onAttach(context);
    ensureContext();
    injectIfNecessary();
  }

  protected final void injectIfNecessary() 
  {
    if (!injected) 
    {
      // The flag is set before the component is requested, so a repeated onAttach skips this
      // block.
      injected = true;
      generatedComponent();
      SearchStreamFragment3 fragment = (SearchStreamFragment3) this;
    }
  }

  @Override
  public Context getContext() 
  {
    // When fromParentContext is true, the wrapper built earlier is still returned after the
    // superclass context becomes null.
    if (super.getContext() == null && !fromParentContext) 
    {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }
	
  private void ensureContext() 
  {
    if (contextWrapper == null) 
    {
      contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
      fromParentContext = ContextChecks.isGetContextFixDisabled(super.getContext());
    }
  }
}
