/*
 * Activity base that owns a lazily created component, built once under a lock on first request. At
 * construction it registers a context-available listener, so its setup task runs once the activity
 * has a context. Subclasses supply the manager factory and fill in the inject hooks.
 */
package unnamed;

public class InjectingActivity extends ContainerActivity implements ComponentHolder {
   private volatile ComponentFactory4 componentManager;
   private final Object componentLock = new Object();
   public boolean injected = false;

   public InjectingActivity() {
      this.addOnContextAvailableListener(new ActivityReadyTask(this, 4));
   }

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Same double-checked pattern as the fragment base: the volatile read skips the lock once
      // the manager exists.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   /** Hooks around the injection of the activity's members; the subclasses fill them in. */
   protected void inject() {
   }

   protected void onPostInject() {
   }

   protected ComponentFactory4 createComponentManager() {
      throw null;
   }
}
