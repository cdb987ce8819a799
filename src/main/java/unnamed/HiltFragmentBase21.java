/*
 * A fragment base that lazily builds a component manager and hands out a context wrapper made by
 * ComponentContextManager in place of the raw context. Both onAttach variants create the wrapper
 * once and then call inject. inject is guarded by a flag, so it runs once even if both attach
 * callbacks fire, and it forces the component to be created.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltFragmentBase21 extends AndroidFragment implements ComponentHolder {
    private ContextWrapper contextWrapper;
    private boolean contextAvailable;
    private volatile ComponentContextManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    public HiltFragmentBase21() {
	}

 	@Override
	public final ViewModelFactory getDefaultViewModelProviderFactory() {
		return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// A repeated attach must bring the same activity that the first wrapper was built on,
		// because ensureContext keeps that first wrapper.
		CircleServiceDescriptors.checkArgument(this.contextWrapper == null || ContextUnwrapper.unwrap(this.contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContext();
		inject();
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the volatile field lets later calls skip the lock, and the
		// second check under the lock ensures that only one manager is created.
		if (this.componentManager == null) {
			synchronized (this.lock) {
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
		ensureContext();
		inject();
	}

	@Override
	public Context getContext() {
		// With no base context, this returns the stored wrapper only if contextAvailable was set
		// during attach; otherwise it returns null.
		if (super.getContext() == null && !this.contextAvailable) {
			return null;
		}
		ensureContext();
		return this.contextWrapper;
	}

	protected ComponentContextManager createComponentManager() {
		throw null;
	}

	private final void ensureContext() {
		if (this.contextWrapper == null) {
			this.contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
			this.contextAvailable = ContextChecks.isGetContextFixDisabled(super.getContext());
		}
	}

	protected final void inject() {
		if (!this.injected) {
			this.injected = true;
			generatedComponent();
			MediaPickerFragment mediaPickerFragment = (MediaPickerFragment) this;
		}
	}
}
