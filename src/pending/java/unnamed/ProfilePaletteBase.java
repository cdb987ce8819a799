package unnamed;

/**
 * Activity base whose component is built lazily on the first eT() call and reused after that.
 */
public class ProfilePaletteBase extends ContainerActivity implements qhv {
	public boolean initialized;
    private volatile qhf component;
    private final Object lock;
    
    @Override
    public final anc O() {
        return ProtoHelper.wrapFactory(this, super.O());
    }
    
    public ProfilePaletteBase() {
        lock = new Object();
        initialized = false;
        // Registers a ready task with index 0, which ActivityReadyTask maps to this class.
        r(new ActivityReadyTask(this, 0));
    }
    
    @Override
    public final Object eT() {
        // Double-checked locking; the field is volatile, so a component built on one thread is
        // seen fully built on others.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component.eT();
    }
    
    /**
     * Subclasses must override this; the base version throws.
     */
    protected qhf createComponent() {
        throw null;
    }
}
