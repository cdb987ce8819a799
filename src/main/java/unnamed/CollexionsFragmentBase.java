/*
 * Lazily creates a component manager and a context wrapper around the host context, and runs
 * injection once per instance on attach. generatedComponent uses double-checked locking on a
 * volatile field, so concurrent first calls build only one manager. getContext returns the
 * wrapper, or null when there is no host context, unless ContextChecks reported the fix disabled
 * when the wrapper was made.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class CollexionsFragmentBase extends AndroidFragment implements ComponentHolder {
   private ContextWrapper contextWrapper;
   private boolean contextReady;
   private volatile ComponentContextManager componentManager;
   private final Object lock = new Object();
   private boolean injected = false;

   public CollexionsFragmentBase() {
   }

   /**
    * The first call that finds no wrapper fixes both the wrapper and contextReady; later calls
    * change nothing.
    */
   private final void initializeContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
         this.contextReady = ContextChecks.isGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return ActivityUtil.newPeerSubcomponent(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Rejects an attach to a different activity from the one already wrapped.
      CircleServiceDescriptors.checkArgument(wrapper == null || ContextUnwrapper.unwrap(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeContextWrapper();
      this.injectOnce();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeContextWrapper();
      this.injectOnce();
   }

   @Override
   public Context getContext() {
      if (super.getContext() == null && !this.contextReady) {
         return null;
      }

      this.initializeContextWrapper();
      return this.contextWrapper;
   }

   /**
    * Subclasses must override this, since the base version throws NullPointerException.
    */
   protected ComponentContextManager createComponentManager() {
      throw null;
   }

   protected final void injectOnce() {
      // The flag is set before generatedComponent runs, so a lookup that throws is not retried on
      // a later attach.
      if (!this.injected) {
         this.injected = true;
         this.generatedComponent();
         CollexionsFragment fragment = (CollexionsFragment)this;
      }

   }
}
