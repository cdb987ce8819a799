/*
 * Abstract preference-list fragment that attaches a wrapped context and a lazily created component
 * manager, and injects once per instance. Each onAttach overload runs the superclass attach,
 * builds the wrapper if it is absent, and calls inject. inject marks itself done before fetching
 * generatedComponent, and getContext hands out the wrapper instead of the host context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

abstract class HiltPreferenceFragmentBase extends PreferenceListFragment implements ComponentHolder {
	/**
	 * Created lazily from super.getContext(); once set, it is never rebuilt.
	 */
	private ContextWrapper componentContext;
	private final Object componentLock = new Object();
	private volatile ComponentContextManager componentManager;
	/**
	 * Computed once from the host context alongside the wrapper; it decides whether getContext may
	 * return null.
	 */
	private boolean ignoreNullContext;
	private boolean injected = false;
	public HiltPreferenceFragmentBase() {
	}
	private final void initializeComponentContext() {
		if (this.componentContext == null) {
			this.componentContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
			this.ignoreNullContext = ContextChecks.isGetContextFixDisabled(super.getContext());
		}
	}
	@Override
	public final ViewModelFactory getDefaultViewModelProviderFactory() {
		return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
	}
	/**
	 * Idempotent: the flag is flipped first, so repeated attach callbacks fetch the component only
	 * once.
	 */
	protected final void inject() {
		if (!this.injected) {
			this.injected = true;
			generatedComponent();
			SynchronizedMemberLeaveFragment2 fragment = (SynchronizedMemberLeaveFragment2) this;
		}
	}
	@Override
	public final Object generatedComponent() {
		// The volatile read avoids taking the lock once the manager exists; the second null check
		// inside the lock keeps concurrent first calls from building two managers.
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
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.componentContext;
		boolean z = true;
		// The assertion holds when no wrapper exists yet or the wrapper's base is the same
		// activity, so reattaching to another activity trips it.
		if (!(contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity)) {
			z = false;
		}
		CircleServiceDescriptors.checkArgument(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		inject();
	}
	@Override
	public Context getContext() {
		// A detached fragment yields null unless the fix-disabled flag is set, in which case the
		// wrapper is returned.
		if (super.getContext() == null && !this.ignoreNullContext) {
			return null;
		}
		initializeComponentContext();
		return this.componentContext;
	}
	protected ComponentContextManager createComponentManager() {
		throw null;
	}
}
