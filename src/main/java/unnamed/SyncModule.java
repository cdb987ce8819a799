package unnamed;

/**
 * A part of the app that is synced in the background for each account (CirclesSyncTask): it names
 * its periodic task (createSyncTask) and hears when an account changes. It is a synclet under its
 * task's name (SyncletRegistry).
 */
public interface SyncModule extends Synclet {
  void onAccountChanged(int accountId);

  SyncTaskSpec createSyncTask();
}
