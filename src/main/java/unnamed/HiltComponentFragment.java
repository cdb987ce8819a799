/*
 * A fragment base that wraps its context for the component and runs injection on attach. Both
 * onAttach overloads build the component context wrapper if it is missing and then call inject(),
 * which asks for the generated component at most once per instance. The component manager itself
 * is created lazily under double-checked locking.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltComponentFragment extends AndroidFragment implements ComponentHolder {
   private ContextWrapper componentContext;
   private volatile ComponentContextManager componentManager;
   private final Object componentLock = new Object();
   /**
    * Read from ContextChecks once, when the wrapper is first built. While it is true, getContext()
    * returns the wrapper even when the base context is null.
    */
   private boolean contextReady;
   private boolean injected = false;

   public HiltComponentFragment() {
   }

   /**
    * Builds the wrapper only once; later attaches keep the first wrapper and its contextReady
    * value.
    */
   private final void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = ComponentContextManager.createContextWrapper(super.getContext(), this);
         this.contextReady = ContextChecks.isGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      boolean valid;
      // The check passes on the first attach, when no wrapper exists yet, or when the wrapper
      // still unwraps to this same activity. A different activity means the fragment outlived its
      // first host and fails the check.
      if (context == null || ContextUnwrapper.unwrap(context) == activity) {
         valid = true;
      } else {
         valid = false;
      }

      CircleServiceDescriptors.checkArgument(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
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
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public Context getContext() {
      // Returns null only when the base context is missing and contextReady is false; otherwise it
      // makes sure the wrapper exists and returns it.
      if (super.getContext() == null && !this.contextReady) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   protected final void inject() {
      // The injected flag makes repeated onAttach calls skip asking for the component again.
      if (!this.injected) {
         this.injected = true;
         this.generatedComponent();
         CustomStreamsDescriptionFragment fragment = (CustomStreamsDescriptionFragment)this;
      }
   }

   protected ComponentContextManager createComponentManager() {
      throw null;
   }
}
