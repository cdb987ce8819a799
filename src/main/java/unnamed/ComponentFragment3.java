/*
 * Fragment base that lazily builds a dependency component and wraps the fragment's context with
 * it. Both onAttach overloads first make sure the context wrapper exists, then run a one-time
 * injection that forces the component to be created through the double-checked lazy getter.
 * getContext hands back the wrapper instead of the raw host context. The Activity overload also
 * rejects a second attach to a different activity before doing any of this.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class ComponentFragment3 extends AndroidFragment implements ComponentHolder {
   private ContextWrapper componentContext;
   private boolean contextFixEnabled;
   private volatile ComponentContextManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   public ComponentFragment3() {
   }

   /**
    * Builds the wrapper only once. Later calls keep the first one, so the wrapper stays tied to
    * the first host context.
    */
   private final void initComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
         this.contextFixEnabled = ContextChecks.isGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      final ContextWrapper componentContext = this.componentContext;
      boolean sameContext;
      // A null wrapper means this is the first attach. Otherwise the unwrapped base must be this
      // same activity, so a fragment carried over to a new activity fails the check below.
      if (componentContext == null || ContextUnwrapper.unwrap(componentContext) == activity) {
         sameContext = true;
      } else {
         sameContext = false;
      }

      CircleServiceDescriptors.checkArgument(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      this.inject();
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking. The volatile field lets the unlocked read see a fully built
      // manager, and the lock stops two threads from building two managers.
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
      this.initComponentContext();
      this.inject();
   }

   public Context getContext() {
      // While detached, this still returns the wrapper when the flag read at init is set.
      // Otherwise it returns null.
      if (super.getContext() != null || this.contextFixEnabled) {
         this.initComponentContext();
         return this.componentContext;
      } else {
         return null;
      }
   }

   protected final void inject() {
      // The flag makes repeated attaches inject only once.
      if (!this.injected) {
         this.injected = true;
         this.generatedComponent();
         // Fails fast if this fragment is not the expected injection target.
         ProfileVanityTransitionalFragment injectedFragment = (ProfileVanityTransitionalFragment) this;
      }

   }

   protected ComponentContextManager createComponentManager() {
      throw null;
   }
}
