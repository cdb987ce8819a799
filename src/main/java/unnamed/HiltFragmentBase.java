/*
 * Base fragment that lazily creates a dependency-injection component and wraps the fragment's
 * context around it. Both onAttach overloads set up the wrapper once and run injection once, and
 * getContext hands back the wrapper instead of the raw context. Subclasses must override
 * createComponentManager, which generatedComponent calls the first time it is needed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class HiltFragmentBase extends AndroidFragment implements ComponentHolder {
   private ContextWrapper contextWrapper;
   private boolean contextAvailable;
   private volatile ComponentContextManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   public HiltFragmentBase() {
   }

   private final void initContext() {
      // Only the first call builds the wrapper, so the context seen at the first attach is kept.
      if (this.contextWrapper == null) {
         this.contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
         this.contextAvailable = ContextChecks.isGetContextFixDisabled(super.getContext());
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
      // Reattaching to a different activity fails this check, since the stored wrapper would still
      // point at the old one.
      CircleServiceDescriptors.checkArgument(wrapper == null || ContextUnwrapper.unwrap(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.injectIfNecessary();
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         // Double-checked locking on componentLock with a volatile field, so only one manager is
         // ever created.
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
      this.initContext();
      this.injectIfNecessary();
   }

   @Override
   public Context getContext() {
      // Returns null only while detached and when the flag from initContext is false; otherwise
      // the wrapper is built on demand.
      if (super.getContext() == null && !this.contextAvailable) {
         return null;
      }
      this.initContext();
      return this.contextWrapper;
   }

   protected final void injectIfNecessary() {
      // The flag is set before generatedComponent runs, so a failing injection is not retried.
      if (!this.injected) {
         this.injected = true;
         // Builds the component; the cast checks that this fragment is an injection target.
         this.generatedComponent();
         CustomStreamsFragment injectTarget = (CustomStreamsFragment) this;
      }
   }

   protected ComponentContextManager createComponentManager() {
      // Throws NullPointerException; subclasses such as CustomStreamsStreamFragment override it.
      throw null;
   }
}
