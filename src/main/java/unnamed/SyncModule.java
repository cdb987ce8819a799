package unnamed;

/**
 * A part of the app that is synced in the background for each account (CirclesSyncTask): it names
 * its periodic task (createSyncTask) and hears when an account changes.
 */
public interface SyncModule {
  void onAccountChanged(int accountId);

  SyncTaskSpec createSyncTask();
}
