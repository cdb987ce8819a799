/*
 * Builds this activity's component manager lazily and at most once, then hands out its generated
 * component. A ready task is registered for when a context is available. The default view-model
 * factory is passed through ProtoHelper.resolveConfig. superOnBackPressed gives other code the
 * inherited back handling.
 */
package unnamed;

public class BaseComponentActivity extends ContainerActivity implements ComponentHolder {
   /**
    * generatedComponent reads this without the lock first, and volatile makes a manager written
    * inside the lock visible to those unlocked reads.
    */
   private volatile ComponentFactory4 delegate;
   private final Object lock = new Object();
   public boolean injected = false;


   public BaseComponentActivity() {
      ActivityReadyTask readyTask = new ActivityReadyTask(this, 19);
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
            // This second null test, made while holding the lock, stops two threads that both saw
            // null from each creating a manager.
            if(this.delegate == null) {
               this.delegate = this.createComponentManager();
            }
         }
      }

      return this.delegate.generatedComponent();
   }

   /** The activity's own back handling (the activity's superclass's), past its back dispatch. */
   public static void superOnBackPressed(BaseComponentActivity activity) {
      activity.defaultOnBackPressed();
   }

   private void defaultOnBackPressed() {
      // Calling super here runs ContainerActivity's onBackPressed, so any override in a subclass
      // of this activity is skipped.
      super.onBackPressed();
   }
}
