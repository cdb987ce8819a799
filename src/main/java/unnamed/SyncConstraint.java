package unnamed;

/**
 * A condition that a sync waits for (a sync policy's ConstraintTiming): the charger, any network
 * connection, or an unmetered one. The label names it in the sync work's unique name.
 */
public enum SyncConstraint {
    ON_CHARGER("charger"),
    ON_NETWORK_CONNECTED("connected"),
    ON_NETWORK_UNMETERED("unmetered");

    public final String label;

    SyncConstraint(String label) {
        this.label = label;
    }
}
