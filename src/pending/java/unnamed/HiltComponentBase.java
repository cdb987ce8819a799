package unnamed;

public class HiltComponentBase extends ContainerActivity implements qhv {
   private volatile qhf componentHolder;
   private final Object componentLock = new Object();
   public boolean injected = false;

   public HiltComponentBase() {
      this.r(new ActivityReadyTask(this, 12));
   }

   public final anc O() {
      return ProtoHelper.wrapViewModelFactory(this, super.O());
   }

   final public Object eT() {
      if (this.componentHolder == null) {
         synchronized(this.componentLock) {
            if (this.componentHolder == null) {
               this.componentHolder = this.createComponent();
            }
         }
      }

      return this.componentHolder.eT();
   }

   protected qhf createComponent() {
      throw null;
   }
}
