/*
 * Gives a fragment a lazily built component and a context wrapper tied to it. Either onAttach
 * overload creates the wrapper once and then runs inject, which asks createComponentManager for
 * the manager at most once, under a lock; generatedComponent returns that manager's component.
 * getContext and the layout inflater both hand out the wrapped context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public class ComponentFragment extends BaseAndroidFragment implements ComponentHolder, ActivityAware {
	private ContextWrapper componentContext;
	private boolean contextReady;
	private volatile ComponentContextManager component;
	private final Object componentLock;
	private boolean injected;

	public ComponentFragment() {
		this.componentLock = new Object();
		this.injected = false;
	}

	private void ensureContextWrapper() {
		if(this.componentContext == null) {
			this.componentContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
			this.contextReady = ContextChecks.isGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final ViewModelFactory getDefaultViewModelProviderFactory() {
		return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// An existing wrapper must unwrap to this same activity; attaching to a different one
		// fails the check with the message below.
		boolean sameContext = this.componentContext == null || ContextUnwrapper.unwrap(this.componentContext) == activity ? true : false;
		CircleServiceDescriptors.checkArgument(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.ensureContextWrapper();
		this.inject();
	}

	/**
	 * Both onAttach overloads reach here, and the injected flag turns every call after the first
	 * into a no-op.
	 */
	protected final void inject() {
		if(!this.injected) {
			this.injected = true;
			this.generatedComponent();
			PeerFragment fragment = (PeerFragment) this;
		}
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the volatile field lets readers skip the lock once it is set,
		// and the second check stops two threads from both creating a manager.
		if(this.component == null) {
			synchronized(this.componentLock) {
				if(this.component == null) {
					this.component = this.createComponentManager();
				}
			}
		}

		return this.component.generatedComponent();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.ensureContextWrapper();
		this.inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(ComponentContextManager.createContextWrapper(inflater, this));
	}

	@Override
	public Context getContext() {
		// Returns null only while there is no base context and contextReady is false; otherwise
		// the cached wrapper is returned, created first if needed.
		if(super.getContext() == null && !this.contextReady) {
			return null;
		}

		this.ensureContextWrapper();
		return this.componentContext;
	}

	/**
	 * Subclasses must override this; the base body throws NullPointerException, so
	 * generatedComponent needs an override to succeed.
	 */
	protected ComponentContextManager createComponentManager() {
		throw null;
	}
}
