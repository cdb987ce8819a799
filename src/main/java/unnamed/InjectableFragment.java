/*
 * Container base of the same shape as InjectableActivity, but it registers its ActivityDispatcher
 * with 5. It adds a context listener at construction and builds a component manager on the first
 * generatedComponent call, then reuses it.
 */
package unnamed;

public class InjectableFragment extends ContainerActivity implements ComponentHolder {
   private volatile ComponentFactory4 componentManager;
   private final Object lock = new Object();
   public boolean injected = false;

   public InjectableFragment() {
      this.addOnContextAvailableListener(new ActivityDispatcher(this, 5));
   }

   protected ComponentFactory4 createComponentManager() {
      throw null;
   }

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked creation under the lock; the volatile field makes the finished manager
      // visible to threads that skip the lock.
      if(this.componentManager == null) {
         synchronized(this.lock) {
            if(this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager.generatedComponent();
   }
}
