/*
 * Fragment base that wraps its host context in a component-aware ContextWrapper, builds its
 * component manager lazily, and injects once per instance. Both onAttach overloads run
 * initializeContext and then inject. getContext hands out the cached wrapper. inject marks the
 * instance as injected before building the component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class InjectableFragmentBase6 extends AndroidFragment implements ComponentHolder {

	private ContextWrapper contextWrapper;
	private boolean disableGetContext;
	private boolean injected = false;
	private volatile ComponentContextManager componentManager;
	private final Object componentLock = new Object();

	public InjectableFragmentBase6() {
	}

	private final void initializeContext() {
		// The wrapper and the disable flag are captured only on the first call. Later calls keep
		// them, even if the host context changes.
		if (contextWrapper == null) {
			contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
			disableGetContext = ContextChecks.isGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final ViewModelFactory getDefaultViewModelProviderFactory() {
		return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.contextWrapper;
		// On the first attach the wrapper is still null, so the check passes. A later attach must
		// unwrap to the same activity, or it throws.
		CircleServiceDescriptors.checkArgument(
				contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		initializeContext();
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
		initializeContext();
		inject();
	}

	@Override
	public Context getContext() {
		// With no host context and the flag false, this returns null. Otherwise it falls through
		// to the cached or newly built wrapper.
		if (super.getContext() == null && !disableGetContext) {
			return null;
		}
		initializeContext();
		return contextWrapper;
	}

	protected final void inject() {
		// Setting the flag first lets the two onAttach overloads, which may both run, inject only
		// once.
		if (!injected) {
			injected = true;
			generatedComponent();
			WebViewFragment fragment = (WebViewFragment) this;
		}
	}

	protected ComponentContextManager createComponentManager() {
		throw null;
	}
}
