/*
 * Restores one account's locally stored preferences from backup data handed in as the function's
 * input, and reports success as a Boolean. It finds the backed-up entry whose record matches the
 * account, copies each flagged setting and every badge's three tooltip values into the account's
 * preference editor, commits them in one apply, then chains an update of the backup data store.
 * Every early exit logs a severe message and returns false. PlusBackupRestoreListener builds it
 * with a fixed context and account id and passes it to Futures2.transform over the backup store's
 * read.
 */
package unnamed;

import android.content.Context;

public final class AccountRestoreFunction implements Function2 {
    public final Context context;
    public final int accountId;

    public AccountRestoreFunction(final Context context, final int accountId) {
        this.context = context;
        this.accountId = accountId;
    }

    @Override
    public final Object apply(final Object input) {
        final Context context = this.context;
        final int accountId = this.accountId;
        // Boxed as Boolean false on every failure exit; only the finished restore returns true.
        final boolean result = false;
        final BackupState restoredDataType = (BackupState) input;
        // Bit 0x1 of accountCount must be set for the input to count as restore data; a null input
        // takes the same exit.
        if (restoredDataType == null || (restoredDataType.accountCount & 0x1) == 0) {
            PlusBackupManagerUtil.logger.atSevere()
                    .withInjectedLogSite("com/google/android/apps/plus/backup/PlusBackupManager", "",
                            533, "PlusBackupManager.java")
                    .log("Restore account data failed, no restore data found.");
            return result;
        }
        // pendingCount selects the data layout: only 1 is handled, and any other value logs the
        // unrecognized-version message plus the no-data message and returns false.
        switch (restoredDataType.pendingCount) {
            case 1: {
                final PlusBackupEntryPoint plusBackupEntryPoint = PlusBackupManagerUtil
                        .getPlusBackupEntryPoint(context);
                if (plusBackupEntryPoint == null) {
                    return result;
                }
                AccountStore accountManager = plusBackupEntryPoint.getAccountManager();
                final AccountDataReader account = accountManager.getAccount(accountId);
                // Pick the first backed-up entry that belongs to this account.
                AccountDataProto accountDataProto = null;
                for (final AccountDataProto accountDataProto2 : (Iterable<AccountDataProto>) restoredDataType.entries) {
                    final AccountRecordProto accountData = accountDataProto2.settings;
                    AccountRecordProto accountRecordProto;
                    // A missing settings record is replaced by the default instance so
                    // accountMatches always receives a non-null record.
                    if (accountData == null) {
                        accountRecordProto = AccountRecordProto.DEFAULT_INSTANCE;
                    } else {
                        accountRecordProto = accountData;
                    }
                    if (PlusBackupManagerUtil.accountMatches(account, accountRecordProto)) {
                        accountDataProto = accountDataProto2;
                        break;
                    }
                }
                if (accountDataProto == null) {
                    PlusBackupManagerUtil.logger.atSevere()
                            .withInjectedLogSite("com/google/android/apps/plus/backup/PlusBackupManager",
                                    "restoreAccountDataV1", 574, "PlusBackupManager.java")
                            .log("No restore account data found.");
                    return result;
                }
                // An entry already marked restored is skipped so its values are not written over
                // the current preferences a second time.
                if (accountDataProto.restored) {
                    PlusBackupManagerUtil.logger.atSevere()
                            .withInjectedLogSite("com/google/android/apps/plus/backup/PlusBackupManager",
                                    "restoreAccountDataV1", 579, "PlusBackupManager.java")
                            .log("Account already restored.");
                    return result;
                }
                final PreferencesEditor accountInfo = accountManager.getAccountInfo(accountId);
                // Only fields whose presence bit is set are written; for example bitfield 0x24
                // writes push_notifications and collexion_home_page_active_tab and leaves every
                // other preference as it is.
                final int bitfield = accountDataProto.bitfield;
                Boolean b2 = null;
                if ((bitfield & 0x4) != 0) {
                    b2 = accountDataProto.pushNotifications;
                    accountInfo.putBoolean("push_notifications", b2);
                }
                if ((bitfield & 0x8) != 0) {
                    b2 = accountDataProto.notificationsVibrate;
                    accountInfo.putBoolean("notifications_vibrate", b2);
                }
                if ((bitfield & 0x10) != 0) {
                    b2 = accountDataProto.notificationsUpgraded;
                    accountInfo.putBoolean("notifications_upgraded", b2);
                }
                if ((bitfield & 0x20) != 0) {
                    final Integer activeTab = accountDataProto.collexionHomeTab;
                    accountInfo.putInt("collexion_home_page_active_tab", activeTab);
                }
                if ((bitfield & 0x40) != 0) {
                    b2 = accountDataProto.onboardingCompleted;
                    accountInfo.putBoolean("ONBOARDING_COMPLETED", b2);
                }
                if ((bitfield & 0x80) != 0) {
                    b2 = accountDataProto.gminusLandsOnCollexion;
                    accountInfo.putBoolean("gminus_lands_on_collextion", b2);
                }
                // Each badge writes three keys derived from its accountName with the suffixes
                // count, acknowledged and last_accessed_time; an empty badge list writes nothing
                // here.
                for (final BackupRecord backupRecord : (Iterable<BackupRecord>) accountDataProto.badges) {
                    final String accountName = backupRecord.accountName;
                    accountInfo.putInt(PlusBackupManagerUtil.buildTooltipSettingsKey(accountName, "count"),
                            Integer.valueOf(backupRecord.version));
                    accountInfo.putBoolean(PlusBackupManagerUtil
                            .buildTooltipSettingsKey(accountName, "acknowledged"),
                            Boolean.valueOf(backupRecord.enabled));
                    accountInfo.putLong(PlusBackupManagerUtil
                            .buildTooltipSettingsKey(accountName, "last_accessed_time"),
                            Long.valueOf(backupRecord.timestampMillis));
                }
                // All puts above are committed together here, so nothing is applied until every
                // flagged field and badge has been written.
                accountInfo.apply();
                PlusBackupManagerUtil.logger.atSevere()
                        .withInjectedLogSite("com/google/android/apps/plus/backup/PlusBackupManager",
                                "restoreAccountDataV1", 626, "PlusBackupManager.java")
                        .log("Restore account data succeeded.");
                // The entry point is looked up again; if it is now null the store update is
                // skipped but the method still returns true.
                final PlusBackupEntryPoint plusBackupEntryPoint2 = PlusBackupManagerUtil
                        .getPlusBackupEntryPoint(context);
                if (plusBackupEntryPoint2 != null) {
                    accountManager = plusBackupEntryPoint2.getAccountManager();
                    final ManagedDataStore backupDataStore = plusBackupEntryPoint2.getBackupDataStore();
                    final AccountDataReader account2 = accountManager.getAccount(accountId);
                    // The store update is chained as a future rather than awaited, using
                    // SwitchingFunction over the refreshed account and SwitchingCallback for the
                    // outcome on the direct executor; the true result does not depend on how it
                    // finishes.
                    Futures2.addCallback(backupDataStore.update(
                            TraceWrappers.wrapFunction(new SwitchingFunction(account2,
                                    2)), DirectExecutor.INSTANCE), TraceWrappers.wrapCallback(new SwitchingCallback(3)),
                            DirectExecutor.INSTANCE);
                }
                return true;
            }
            default: {
                PlusBackupManagerUtil.logger.
                        atSevere().withInjectedLogSite("com/google/android/apps/plus/backup/PlusBackupManager",
                        "", 530, "PlusBackupManager.java")
                        .log("Restore account data failed, version number unrecognized.");
                PlusBackupManagerUtil.logger.atSevere()
                        .withInjectedLogSite("com/google/android/apps/plus/backup/PlusBackupManager", "",
                                533, "PlusBackupManager.java")
                        .log("Restore account data failed, no restore data found.");
                return result;
            }
        }
    }
}
