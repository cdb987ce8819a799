package unnamed;

/** Hands out the sync policy of one sync. */
public interface SyncPolicyProvider {
    SyncPolicy policy();

    default SyncPolicy get() {
        return policy();
    }
}
