package unnamed;

/**
 * A syncer that AccountTaskRunner runs as an account logs out (its syncSupplier's set,
 * SwitchingCallable case 13): run starts its work and gives its future. The role that case 13 gave
 * to AccountSyncer, which is the phenotype flags' account syncer.
 */
public interface LogoutSyncer {
    ListenableFuture run() throws Exception;
}
