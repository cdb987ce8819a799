package unnamed;

/** A ReceiverInjector whose receiver is the constraint that the entry point gives. */
public abstract class GeneratedReceiver extends ReceiverInjector {
    protected GeneratedReceiver(Class<?> entryPointClass) {
        super(entryPointClass);
    }

    protected abstract ConstraintReceiver getConstraint(Object entryPoint);

    @Override
    protected final ReceiverBinding getReceiverBinding(Object entryPoint) {
        return getConstraint(entryPoint);
    }
}
