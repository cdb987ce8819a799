/*
 * Gives an activity a component holder that is created lazily on first use, using double-checked
 * locking. The constructor queues an ActivityReadyTask to run once a context is available.
 * Subclasses supply createComponent.
 */
package unnamed;

public class HiltComponentBase extends ContainerActivity implements ComponentHolder {
   /**
    * Volatile so the unlocked null check sees a fully built holder published by another thread.
    */
   private volatile ComponentFactory4 componentHolder;
   private final Object componentLock = new Object();
   public boolean injected = false;

   public HiltComponentBase() {
      this.addOnContextAvailableListener(new ActivityReadyTask(this, 12));
   }

   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
   }

   final public Object generatedComponent() {
      if (this.componentHolder == null) {
         synchronized(this.componentLock) {
            if (this.componentHolder == null) {
               this.componentHolder = this.createComponent();
            }
         }
      }

      return this.componentHolder.generatedComponent();
   }

   protected ComponentFactory4 createComponent() {
      throw null;
   }
}
