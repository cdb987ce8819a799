package unnamed;

/** Syncs a part's data; modules add theirs to the registry's list. */
public interface SyncAdapter {
}
