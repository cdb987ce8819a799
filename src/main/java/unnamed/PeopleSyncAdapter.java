package unnamed;

/** Syncs the people, added by PeopleServiceModule. */
public final class PeopleSyncAdapter implements SyncAdapter {
}
