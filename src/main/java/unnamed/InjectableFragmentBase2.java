/*
 * Fragment base that wraps the framework context in a component-aware ContextWrapper and injects
 * itself when attached. Both onAttach overloads call ensureContext and then inject. The wrapper is
 * built once, and the injected flag turns the second inject into a no-op. generatedComponent
 * creates the component manager lazily under a lock, and getContext returns the wrapper rather
 * than the raw context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class InjectableFragmentBase2 extends AndroidFragment implements ComponentHolder {
   private ContextWrapper contextWrapper;
   private boolean contextReady;
   private volatile ComponentContextManager componentManager;
   private final Object lock = new Object();
   private boolean injected = false;

   public InjectableFragmentBase2() {
   }

   /**
    * Builds the wrapper only once. contextReady records whether ContextChecks reports the
    * get-context fix as disabled, and getContext later uses it to choose between null and the
    * wrapper.
    */
   private final void ensureContext() {
      if(this.contextWrapper == null) {
         this.contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
         this.contextReady = ContextChecks.isGetContextFixDisabled(super.getContext());
      }

   }

   protected ComponentContextManager createComponentManager() {
      throw null;
   }

   /**
    * Runs at most once per instance because the flag is set before generatedComponent, so a repeat
    * call from the other onAttach overload returns at once.
    */
   protected final void inject() {
      if(!this.injected) {
         this.injected = true;
         this.generatedComponent();
         SearchCollexionsFragment fragment = (SearchCollexionsFragment)this;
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
      boolean sameActivity;
      // A reattach to a different activity than the one the wrapper was built from fails the check
      // below. On the first attach the wrapper is still null, so the check passes.
      if(wrapper != null && ContextUnwrapper.unwrap(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      CircleServiceDescriptors.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.inject();
   }

   @Override
   public final Object generatedComponent() {
      if(this.componentManager == null) {
         synchronized(this.lock) {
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
      this.ensureContext();
      this.inject();
   }

   @Override
   public Context getContext() {
      // Returns null when the framework has no context and contextReady is false; otherwise it
      // returns the wrapper, building it first if needed.
      if(super.getContext() == null && !this.contextReady) {
         return null;
      } else {
         this.ensureContext();
         return this.contextWrapper;
      }
   }
}
