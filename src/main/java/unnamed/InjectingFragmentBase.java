/*
 * Gives a fragment a wrapped context and a component manager built lazily. Either onAttach builds
 * the context wrapper once from the base context and then runs inject, which acts only on its
 * first call and fetches the component. getContext and the layout inflater both hand out contexts
 * wrapped around this fragment. Subclasses supply createComponentManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class InjectingFragmentBase extends BaseAndroidFragment implements ComponentHolder {
   private ContextWrapper contextWrapper;
   private boolean contextAttached;
   /**
    * Volatile so the unlocked check in generatedComponent sees a manager fully built by another
    * thread.
    */
   private volatile ComponentContextManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   public InjectingFragmentBase() {
   }

   private final void ensureContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
         // Records the result of the check on the base context. getContext uses it to decide
         // whether to return the wrapper even when the base context is null.
         this.contextAttached = ContextChecks.isGetContextFixDisabled(super.getContext());
      }

   }

   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // Attaching again is allowed only to the same activity the existing wrapper wraps. A
      // different activity fails this state check.
      Preconditions.checkState(contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.inject();
   }

   protected final void inject() {
      // The flag makes the body run once, although both onAttach overloads call inject.
      if (!this.injected) {
         this.injected = true;
         Object component = this.generatedComponent();
         SubscriptionOptionsFragment fragment = (SubscriptionOptionsFragment)this;
      }
   }

   public final Object generatedComponent() {
      // Double-checked locking on the volatile field builds the manager once across threads.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      this.inject();
   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get a wrapper around the inflater's own context, not the cached
      // contextWrapper.
      return inflater.cloneInContext(ComponentContextManager.createContextWrapper(inflater, this));
   }

   public Context getContext() {
      // When the base context is null and the flag is false, this returns null instead of building
      // a wrapper around a null context.
      if (super.getContext() == null && !this.contextAttached) {
         return null;
      } else {
         this.ensureContext();
         return this.contextWrapper;
      }
   }

   protected ComponentContextManager createComponentManager() {
      throw null;
   }
}
