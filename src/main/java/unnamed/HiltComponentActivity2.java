/*
 * An activity base that lazily creates one component manager and returns that manager's generated
 * component. The constructor also registers an ActivityDispatcher to run when a context becomes
 * available.
 */
package unnamed;

public class HiltComponentActivity2 extends ContainerActivity implements ComponentHolder {
   private volatile ComponentFactory4 componentManager;
   private final Object componentLock = new Object();
   public boolean injected = false;

   public HiltComponentActivity2() {
      this.addOnContextAvailableListener(new ActivityDispatcher(this, 9));
   }

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field is read without the lock, and the lock makes
      // concurrent first callers create only one manager.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   protected ComponentFactory4 createComponentManager() {
      throw null;
   }
}
