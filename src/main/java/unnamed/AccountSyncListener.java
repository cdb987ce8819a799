package unnamed;

/** Told when the tasks of an account sync have run. */
public final class AccountSyncListener {
}
