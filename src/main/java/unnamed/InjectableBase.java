/*
 * Activity base that builds its component manager lazily, exactly once, and returns that manager's
 * generated component. The constructor registers a context-available callback, and the view-model
 * factory is routed through a helper. The manager itself comes from createComponentManager.
 */
package unnamed;

public class InjectableBase extends ContainerActivity
		implements ComponentHolder {

	public boolean injected = false;
	private final Object componentLock = new Object();
	private volatile ComponentFactory4 componentManager;

	public InjectableBase() {
		addOnContextAvailableListener(new ActivityInjectorCallback(this, 4));
	}

	@Override
	public final ViewModelFactory getDefaultViewModelProviderFactory() {
		return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent() {
		// The volatile field with checks both outside and inside the lock means the lock is
		// skipped once the manager exists, and two racing threads cannot each create one.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}

		return componentManager.generatedComponent();
	}

	/** Hooks around the injection of the activity's members; the subclasses fill them in. */
	protected void inject() {
	}

	protected void onPostInject() {
	}

	protected ComponentFactory4 createComponentManager() {
		throw null;
	}
}
