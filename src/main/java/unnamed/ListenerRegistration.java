package unnamed;

/**
 * A listener that is told when the phenotype flags of a package are updated (the update broadcast
 * of PhenotypeUpdateBroadcastReceiver, which keeps them by package name).
 */
public final class ListenerRegistration {
    public final String packageName;
    public final ActionCallback2 listener;

    public ListenerRegistration(String packageName, ActionCallback2 listener) {
        this.packageName = packageName;
        this.listener = listener;
    }
}
