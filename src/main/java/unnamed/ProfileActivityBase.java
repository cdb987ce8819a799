/*
 * Activity base that runs its setup through ActivityReadyTask index 2 and hands out its component
 * through a lazily filled, lock-guarded factory.
 */
package unnamed;

/**
 * Activity base whose component is built lazily on the first generatedComponent() call and reused after that.
 */
public class ProfileActivityBase extends ContainerActivity implements ComponentHolder {
	/**
	 * Read and set by ActivityReadyTask case 2; it starts false and this class never clears it.
	 */
	public boolean initialized;
    /**
     * Volatile so a thread that skips the lock still sees a fully built factory.
     */
    private volatile ComponentFactory4 component;
    private final Object lock;
    
    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
    }
    
    public ProfileActivityBase() {
        lock = new Object();
        initialized = false;
        addOnContextAvailableListener(new ActivityReadyTask(this, 2));
    }
    
    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component.generatedComponent();
    }
    
    protected ComponentFactory4 createComponent() {
        throw null;
    }
}
