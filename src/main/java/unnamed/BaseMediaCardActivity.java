/*
 * Lazily builds one ActivityComponentManager per activity and returns that manager's component. At
 * construction it registers an ActivityDispatcher for when the context becomes available, and it
 * passes the default ViewModel factory through ProtoHelper.resolveConfig.
 */
package unnamed;

public class BaseMediaCardActivity extends BaseActivity implements ComponentHolder {
    private volatile ActivityComponentManager componentHolder;
    public boolean skipInjection = false;
	private final Object componentLock = new Object();

    public BaseMediaCardActivity() {
        addOnContextAvailableListener(new ActivityDispatcher(this, 16));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ProtoHelper.resolveConfig(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field is read first without the lock, and then again under the lock, so
        // threads that race here still create only one manager.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = createComponent();
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    protected ActivityComponentManager createComponent() {
        throw null;
    }
}
