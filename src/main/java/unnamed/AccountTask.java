package unnamed;

/** A task on the device's accounts: execute starts its work and gives the future of it. */
public interface AccountTask {
    ListenableFuture execute();
}
