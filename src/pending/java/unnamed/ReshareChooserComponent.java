package unnamed;

public class ReshareChooserComponent extends BaseActivity implements qhv {
    private volatile qhf lazyComponent;
    private final Object lock = new Object();
    public boolean enabled = false;

    public ReshareChooserComponent() {
        r(new ActivityReadyTask(this, 8));
    }

    @Override
    public final anc O() {
        return ProtoHelper.resolveConfig(this, super.O());
    }

    @Override
    public final Object eT() {
        if (this.lazyComponent == null) {
            synchronized (this.lock) {
                if (this.lazyComponent == null) {
                    this.lazyComponent = createComponent();
                }
            }
        }
        return this.lazyComponent.eT();
    }

    protected qhf createComponent() {
        throw null;
    }
}
