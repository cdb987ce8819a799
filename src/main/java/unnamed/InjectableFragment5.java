/*
 * Base fragment that supplies a wrapped context and a lazily built dependency component. Either
 * onAttach overload builds the context wrapper on first use and then runs inject, which builds the
 * component once. getContext hands out the wrapper instead of the raw base context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class InjectableFragment5 extends AndroidFragment implements ComponentHolder {
   private ContextWrapper contextWrapper;
   private boolean contextFixEnabled;
   /**
    * Volatile so the double-checked creation in generatedComponent publishes a fully set reference
    * to other threads.
    */
   private volatile ComponentContextManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   public InjectableFragment5() {
   }

   /**
    * Runs its body only once: later calls keep the first wrapper and the first recorded flag.
    */
   private final void initContextWrapper() {
      if(this.contextWrapper == null) {
         this.contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
         this.contextFixEnabled = ContextChecks.isGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      ViewModelFactory factory = super.getDefaultViewModelProviderFactory();
      return ActivityUtil.newPeerSubcomponent(this, factory);
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameContext;
      // Attaching again to a different activity than the one the existing wrapper unwraps to
      // passes false to checkArgument.
      if(wrapper != null && ContextUnwrapper.unwrap(wrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      CircleServiceDescriptors.checkArgument(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.inject();
   }

   @Override
   public final Object generatedComponent() {
      if(this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if(this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.inject();
   }

   @Override
   public Context getContext() {
      Context context;
      // Returns null only when the base context is null and the recorded flag is false; otherwise
      // it builds the wrapper if needed and returns it.
      if(super.getContext() == null && !this.contextFixEnabled) {
         context = null;
      } else {
         this.initContextWrapper();
         context = this.contextWrapper;
      }

      return context;
   }

   protected final void inject() {
      // The injected flag makes repeated onAttach calls build the component only once.
      if(!this.injected) {
         this.injected = true;
         this.generatedComponent();
         EditPostFragment fragment = (EditPostFragment)this;
      }

   }

   protected ComponentContextManager createComponentManager() {
      throw null;
   }
}
