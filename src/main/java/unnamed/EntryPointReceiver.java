package unnamed;

/** A ReceiverInjector whose receiver is the peer that the entry point gives. */
public abstract class EntryPointReceiver extends ReceiverInjector {
    protected EntryPointReceiver(Class<?> entryPointClass) {
        super(entryPointClass);
    }

    public abstract ReceiverPeer toRecord(Object entryPoint);

    @Override
    protected final ReceiverBinding getReceiverBinding(Object entryPoint) {
        return toRecord(entryPoint);
    }
}
