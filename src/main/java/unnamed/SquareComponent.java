/*
 * Activity holder that registers an ActivityReadyTask with 20 once a context is available. It
 * builds its component manager lazily, at most once, using a volatile field and a lock. It also
 * routes the default view-model factory through ProtoHelper.resolveConfig.
 */
package unnamed;

public class SquareComponent extends ContainerActivity implements ComponentHolder {
   private volatile ComponentFactory4 delegate;
   private final Object lock = new Object();
   public boolean injected = false;


   public SquareComponent() {
      ActivityReadyTask readyTask = new ActivityReadyTask(this, 20);
      this.addOnContextAvailableListener(readyTask);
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
      if(this.delegate == null) {
         Object lock = this.lock;
         synchronized(lock) {
            // This second check, made while holding the lock, stops racing threads from each
            // creating a manager.
            if(this.delegate == null) {
               this.delegate = this.createComponentManager();
            }
         }
      }

      return this.delegate.generatedComponent();
   }
}
