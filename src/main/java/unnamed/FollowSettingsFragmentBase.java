/*
 * Base for the follow settings fragment that wraps its host context in a component-aware
 * ContextWrapper on attach and fetches its component once. Both onAttach paths create the wrapper
 * before injectOnce, so the component is never requested without one. getContext and
 * onGetLayoutInflater hand out the wrapped context to callers and inflated views. The component
 * manager is built lazily under a lock and kept.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class FollowSettingsFragmentBase extends BaseAndroidFragment implements ComponentHolder {
   private ContextWrapper contextWrapper;
   /**
    * Read from ContextChecks when the wrapper is made; while false and without a base context,
    * getContext yields null.
    */
   private boolean contextReady;
   /**
    * Volatile so the lock-free null check in generatedComponent observes a manager set by another
    * thread.
    */
   private volatile ComponentContextManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   public FollowSettingsFragmentBase() {}

   /**
    * The wrapper and flag are fixed by the first call; a reattach leaves them unchanged.
    */
   private final void initContextIfNeeded() {
      if (this.contextWrapper == null) {
         this.contextWrapper = ComponentContextManager.createContextWrapper(super.getContext(), this);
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
      ContextWrapper localContextWrapper = this.contextWrapper;
      // An earlier wrapper must unwrap to this activity; a first attach has none and always
      // passes.
      CircleServiceDescriptors.checkArgument(
         localContextWrapper == null || ContextUnwrapper.unwrap(localContextWrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initContextIfNeeded();
      this.injectOnce();
   }

   protected final void injectOnce() {
      // The flag is set before the lookup, so later attaches do not request the component again.
      if (!this.injected) {
         this.injected = true;
         this.generatedComponent();
         FollowSettingsFragment fragment = (FollowSettingsFragment) this;
      }
   }

   @Override
   public final Object generatedComponent() {
      // Checked again under componentLock so two threads racing past the first check build only
      // one manager.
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
   public Context getContext() {
      // Null only when there is no base context and contextReady is false; otherwise the wrapper
      // is made on demand and returned.
      if (super.getContext() == null && !this.contextReady) {
         return null;
      }
      this.initContextIfNeeded();
      return this.contextWrapper;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextIfNeeded();
      this.injectOnce();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater localLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater around a wrapper so this fragment's inflated views see the
      // component-aware context.
      return localLayoutInflater.cloneInContext(ComponentContextManager.createContextWrapper(localLayoutInflater, this));
   }

   protected ComponentContextManager createComponentManager() {
      throw null;
   }
}
