package unnamed;

public class ModerateAuthorComponent extends BaseActivity implements ComponentHolder {
   public boolean injected;
   private final Object lock;
   /**
    * The field is volatile so the double-checked lock in generatedComponent() never sees a partly built
    * factory.
    */
   private volatile ComponentFactory4 component;

   public ModerateAuthorComponent() {
      this.lock = new Object();
      this.injected = false;
      this.addOnContextAvailableListener(new ActivityReadyTask(this, 11));
   }

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking so the component manager is created only once.
      if (this.component == null) {
         Object lock = this.lock;
         synchronized (lock) {
            if (this.component == null) {
               this.component = this.createComponentManager();
            }
         }
      }

      return this.component.generatedComponent();
   }

   /**
    * Subclasses must override this method. The base version throws NullPointerException.
    */
   protected ComponentFactory4 createComponentManager() {
      throw null;
   }
}
