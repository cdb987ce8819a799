package unnamed;

/** A ReceiverInjector whose receiver is the delegate that the component creates. */
public abstract class ComponentReceiver extends ReceiverInjector {
    protected ComponentReceiver(Class<?> componentClass) {
        super(componentClass);
    }

    protected abstract ReceiverDelegate createDelegate(Object component);

    @Override
    protected final ReceiverBinding getReceiverBinding(Object component) {
        return createDelegate(component);
    }
}
