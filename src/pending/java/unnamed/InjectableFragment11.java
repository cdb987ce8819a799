package unnamed;

public class InjectableFragment11 extends BaseActivity implements qhv {
    private final Object componentLock = new Object();
    private volatile qhf component;
    public boolean injectionDone = false;

    public InjectableFragment11() {
        r(new ActivityInjectorCallback(this, 2));
    }

    @Override
    public final anc O() {
        return pdn.d(this, super.O());
    }

    @Override
    public final Object eT() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component.eT();
    }

    protected qhf createComponent() {
        throw null;
    }
}
