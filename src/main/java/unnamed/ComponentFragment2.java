/*
 * Fragment base that creates one component manager on first use, wraps the fragment's context with
 * it, and injects once on attach. Both onAttach overloads let the superclass attach first, then
 * build the wrapped context and call injectOnce, whose injected flag turns any later attach into a
 * no-op for injection. generatedComponent asks the overridable createComponentManager for the
 * manager at most once, using double-checked locking on componentLock, and every later call reuses
 * that manager. getContext hands out the wrapped context once a base context exists.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class ComponentFragment2 extends AndroidFragment implements ComponentHolder
{
	private boolean injected = false;
	private final Object componentLock = new Object();
	/**
	 * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
	 */
	private volatile ComponentContextManager componentManager;
	private ContextWrapper wrappedContext;
	private boolean contextInitialized;

	public ComponentFragment2()
	{
	}

	/**
	 * Resolves the component once and checks that this instance is the injected fragment type.
	 */
	protected final void injectOnce()
	{
		if (!injected)
		{
			injected = true;
			generatedComponent();
			DasherDisabledStatusFragment fragment = (DasherDisabledStatusFragment) this;
		}
	}

	protected ComponentContextManager createComponentManager()
	{
		throw null;
	}

	private void initializeContext()
	{
		if (wrappedContext == null)
		{
			wrappedContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
			// Recorded with the wrapper; getContext uses it to decide whether a null base context
			// still yields the wrapper.
			contextInitialized = ContextChecks.isGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		initializeContext();
		injectOnce();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper existingContextWrapper = wrappedContext;
		// Rejects attaching to a different activity: an existing wrapper must unwrap to this same
		// activity.
		CircleServiceDescriptors.checkArgument(existingContextWrapper == null || ContextUnwrapper.unwrap(existingContextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		initializeContext();
		injectOnce();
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

	@Override
	public Context getContext()
	{
		// Nothing to wrap before a context has been attached.
		if (super.getContext() == null && !contextInitialized) {
			return null;
		} else {
			initializeContext();
			return wrappedContext;
		}
	}

	@Override
	public final ViewModelFactory getDefaultViewModelProviderFactory()
	{
		return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
	}
}
