package unnamed;

/**
 * Activity base whose component is built lazily on the first eT() call and reused after that.
 */
public class VanityProfileActivityBase extends BaseActivity2 implements qhv {
	public boolean initialized;
    private volatile qhf component;
    private final Object lock;
    
    @Override
    public final anc O() {
        return ProtoHelper.wrapFactory(this, super.O());
    }
    
    public VanityProfileActivityBase() {
	    lock = new Object();
	    initialized = false;
	    // Index 3 makes ActivityReadyTask cast its owner to VanityProfileActivityBase.
	    r(new ActivityReadyTask(this, 3));
    }
    
    @Override
    public final Object eT() {
        // Double-checked locking on a volatile field, so createComponent runs at most once.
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
