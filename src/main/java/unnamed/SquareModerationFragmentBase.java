/*
 * Base class for SquareModerationFragment that wraps the fragment's context in a component context
 * and triggers injection on attach. Each onAttach overload makes sure the context wrapper exists
 * and then calls injectIfNeeded, which requests the generated component once. The component
 * manager is created lazily under a lock through createComponentManager, which the subclass must
 * override.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class SquareModerationFragmentBase extends AndroidFragment implements ComponentHolder {
   private ContextWrapper contextWrapper;
   private boolean contextInitialized;
   /**
    * Volatile so that the double-checked null test in generatedComponent sees a fully created
    * manager.
    */
   private volatile ComponentContextManager componentManager;
   private final Object componentLock;
   /**
    * Makes injectIfNeeded run its body only once per instance.
    */
   private boolean injected;

   public SquareModerationFragmentBase() {
      this.componentLock = new Object();
      this.injected = false;
   }

   private final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
         // contextInitialized lets getContext() keep returning the wrapper after the base context is gone.
         this.contextInitialized = ContextChecks.isGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Repeated attaches must unwrap to the same activity; a different activity fails the check.
      CircleServiceDescriptors.checkArgument(wrapper == null || ContextUnwrapper.unwrap(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public final Object generatedComponent() {
      // Lazily creates the component manager with double-checked locking.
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
      this.ensureContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public Context getContext() {
      // Returns null only when there is no base context and contextInitialized is false; otherwise
      // it builds the wrapper if needed.
      if (super.getContext() == null && !this.contextInitialized) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   protected final void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         this.generatedComponent();
         SquareModerationFragment fragment = (SquareModerationFragment) this;
      }
   }

   protected ComponentContextManager createComponentManager() {
      // throw null raises NullPointerException; SquareModerationFragment overrides this method.
      throw null;
   }
}
