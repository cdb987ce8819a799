/*
 * Base fragment that builds a component manager lazily, wraps the fragment's base context with it,
 * and runs injection when the fragment attaches. Both onAttach overloads call ensureContext() and
 * then inject(). inject() forces generatedComponent(), which creates the manager at most once
 * under componentLock. getContext() hands out the cached wrapper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltFragmentBase6 extends AndroidFragment implements ComponentHolder {
	private final Object componentLock = new Object();
   private boolean injected = false;
   /**
    * volatile so the unlocked first read in generatedComponent() sees a manager that another
    * thread has fully published.
    */
   private volatile ComponentContextManager component;
   private ContextWrapper contextWrapper;
   private boolean hasComponentContext;

	public HiltFragmentBase6() {super();}

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
		super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // A repeat attach passes only while no wrapper exists yet or the existing wrapper unwraps to
      // this same activity.
      Checks.checkState(contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.inject();
   }

   @Override
   public final Object generatedComponent() {
   	// Double-checked: the second null test under the lock stops two racing threads from each
   	// creating a manager.
   	if (this.component == null) {
      	synchronized (this.componentLock) {
      		if (this.component == null) {
      			this.component = this.createComponentManager();
      		}
      	}
      }
      return this.component.generatedComponent();
   }

   @Override
   public void onAttach(Context context) {
		super.onAttach(context);
      this.ensureContext();
      this.inject();
   }

   @Override
   public Context getContext() {
   	if (super.getContext() == null && !this.hasComponentContext) {
        return null;
    }
      this.ensureContext();
      return contextWrapper;
	}

	private void ensureContext() {
		if (this.contextWrapper == null) {
			contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
			// Set only together with the first wrapper. If true, getContext() keeps returning the
			// wrapper even when the base context is null.
			this.hasComponentContext = ContextChecks.isGetContextFixDisabled(super.getContext());
		}
	}

	// Runs injection once; the cast fails fast if this fragment has no generated injector.
	protected final void inject() {
		// The flag limits injection to one run even when both onAttach overloads are called.
		if (!injected) {
			injected = true;
			generatedComponent();
			FragmentInjector injector = (FragmentInjector) this;
		}
	}

	/**
	 * generatedComponent() calls this once. Because throwing null raises a NullPointerException,
	 * only a subclass that overrides it can produce a component.
	 */
	protected ComponentContextManager createComponentManager() {throw null;}

}
