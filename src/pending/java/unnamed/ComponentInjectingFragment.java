package unnamed;

public class ComponentInjectingFragment extends BaseActivity2 implements ComponentHolder {
    public boolean injectionEnabled = false;
    private volatile ComponentFactory4 component;
    private final Object componentLock = new Object();

    public ComponentInjectingFragment() {
        r(new ActivityReadyTask(this, 13));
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

    protected ComponentFactory4 createComponent() {
        throw null;
    }

    @Override
    public final anc O() {
        return ProtoHelper.resolveConfig(this, super.O());
    }
}
