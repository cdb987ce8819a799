/*
 * Activity base that creates one component holder under a lock on first use, exposes its generated
 * component, and wraps the default view model factory.
 */
package unnamed;

public class InjectableActivity3 extends BaseActivity implements ComponentHolder
{
	private final Object componentLock = new Object();
	/**
	 * Volatile so the double-checked null test in generatedComponent reads a fully built holder.
	 */
	private volatile ComponentFactory4 componentHolder;
	public boolean injectionPending = false;

	public InjectableActivity3()
	{
		addOnContextAvailableListener(new ActivityReadyTask(this, 1));
	}

	protected ComponentFactory4 createComponentManager()
	{
		throw null;
	}

	@Override
	public final ViewModelFactory getDefaultViewModelProviderFactory()
	{
		return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent()
	{
		if (componentHolder == null)
		{
			synchronized (componentLock)
			{
				if (componentHolder == null)
				{
					componentHolder = createComponentManager();
				}
			}
		}
		return componentHolder.generatedComponent();
	}
}
