/*
 * Responds to account items being added or removed by signalling that backup data changed, and on
 * an add also starts restoring that account's settings. The restore chains the backup store's read
 * into AccountRestoreFunction and reports through ActionCallback, all on the direct executor.
 */
package unnamed;

import android.content.Context;

public final class PlusBackupRestoreListener implements ItemListener {
    private final Context context;

    @Override
    public final void onItemAdded(final int accountId) {
        final Context context = this.context;
        final PlusBackupEntryPoint plusBackupEntryPoint = PlusBackupManagerUtil
                .getPlusBackupEntryPoint(context);
        if (plusBackupEntryPoint != null) {
            final AccountStore accountManager = plusBackupEntryPoint.getAccountManager();
            final ManagedDataStore backupDataStore = plusBackupEntryPoint.getBackupDataStore();
            // An account id the account store does not know is logged and no restore is started.
            if (!accountManager.isAccountPresent(accountId)) {
                PlusBackupManagerUtil.logger
                        .atSevere()
                        .withInjectedLogSite("com/google/android/apps/plus/backup/PlusBackupManager",
                                "restoreAccountData", 513, "PlusBackupManager.java")
                        .log("restore account data failed, invalid account id.");
            } else {
                // The restore is chained onto the future of the store read rather than run here.
                Futures2
                        .addCallback(Futures2.transform(backupDataStore.get(),
                                TraceWrappers.wrapFunction(new AccountRestoreFunction(context,
                                        accountId)), DirectExecutor.INSTANCE),
                                TraceWrappers.wrapCallback(new ActionCallback(0)),
                                DirectExecutor.INSTANCE);
            }
        }
        // Runs on every add, even when no entry point exists or the account id is invalid.
        PlusBackupManagerUtil.notifyBackupDataChanged(this.context);
    }

    @Override
    public final void onItemRemoved(final int accountId) {
        PlusBackupManagerUtil.notifyBackupDataChanged(context);
    }

    public PlusBackupRestoreListener(final Context context) {
        this.context = context;
    }
}
