/*
 * A fragment base that wraps its context in a component-aware wrapper and creates its component
 * manager lazily under double-checked locking. Both onAttach overloads build the wrapper before
 * calling inject, and inject acts only once per instance. getContext and onGetLayoutInflater hand
 * out the wrapped context rather than the raw one, so views inflated by this fragment see the
 * wrapper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class HiltDeleteSquareDialogFragmentBase extends BaseAndroidFragment implements ComponentHolder {
   /**
    * Volatile so that the unlocked first check in generatedComponent sees a fully assigned
    * manager.
    */
   private volatile ComponentContextManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   private ContextWrapper componentContext;
   private boolean hiltContextFlag;

   public HiltDeleteSquareDialogFragmentBase() {}

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
   }

   private final void ensureComponentContext() {
      // The wrapper is built only once, so later attaches keep the first one. The flag recorded
      // alongside it decides whether getContext may return null.
      if (this.componentContext == null) {
         this.componentContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
         hiltContextFlag = ContextChecks.isGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // Passes on the first attach, when no wrapper exists yet, or when the existing wrapper
      // unwraps to this same activity. It fails when a second attach brings a different activity.
      CircleServiceDescriptors.checkArgument(componentContext == null || ContextUnwrapper.unwrap(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }

   protected final void inject() {
      if (!this.injected) {
         this.injected = true;
         Object component = this.generatedComponent();
         DeleteSquareDialogFragment dialogFragment = (DeleteSquareDialogFragment) this;
      }
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(ComponentContextManager.createContextWrapper(inflater, this));
   }

   @Override
   public Context getContext() {
      // Returns null only when the fragment has no host context and the flag was not set.
      // Otherwise it makes sure the wrapper exists and returns it.
      if (super.getContext() == null && !hiltContextFlag) {
         return null;
      } else {
         this.ensureComponentContext();
         return componentContext;
      }
   }

   protected ComponentContextManager createComponentManager() {
      throw null;
   }
}
