/*
 * Picks one of several log-only reactions to a finished future, using an integer kind fixed at
 * construction. onFailure always writes a warning with the throwable attached. onSuccess writes an
 * info message for kinds 0 to 3 and nothing for any other kind. Both methods read only the final
 * kind field and static loggers, so neither keeps state between calls.
 */
package unnamed;

public final class SwitchingCallback implements FutureCallback {
    /**
     * Chooses the branch in both callbacks. Values 0 to 3 use the backup logger, 4 uses the
     * mute-post logger, and any other value falls to the default branches.
     */
    private final int kind;

    @Override
    public final void onFailure(Throwable th) {
        // Kinds 0, 1 and 4 and the default branch log a fixed message through Utils.logWithCause.
        // Kinds 2 and 3 attach the throwable to a builder and log it with no message text.
        switch (this.kind) {
            case 0:
                Utils.logWithCause(PlusBackupManagerUtil.logger.atWarning(), "Write account restore file failed.", "com/google/android/apps/plus/backup/PlusBackupManager$3", "onFailure", 'Ǝ', "PlusBackupManager.java", th);
                return;
            case 1:
                Logger2 logger = PlusBackupManagerUtil.logger;
                Utils.logWithCause(logger.atWarning(), "Populate backup data failed.", "com/google/android/apps/plus/backup/PlusBackupManager$1", "onFailure", '\u007f', "PlusBackupManager.java", th);
                return;
            case 2:
                LogBuilder logBuilder = PlusBackupManagerUtil.logger.atWarning().withCause(th).withInjectedLogSite("com/google/android/apps/plus/backup/PlusBackupManager$4", "onFailure", 482, "PlusBackupManager.java");
                logBuilder.log();
                return;
            case 3:
                Logger2 logger2 = PlusBackupManagerUtil.logger;
                LogBuilder logBuilder2 = logger2.atWarning().withCause(th).withInjectedLogSite("com/google/android/apps/plus/backup/PlusBackupManager$6", "onFailure", 672, "PlusBackupManager.java");
                logBuilder2.log();
                return;
            case 4:
                Utils.logWithCause(MutePostMixin.LOG.atWarning(), "Error in updating mute state cacheable data.", "com/google/android/apps/plus/stream/oneup/MutePostMixin$1", "onFailure", 'Ė', "MutePostMixin.java", th);
                return;
            // Any kind outside 0 to 4, negative values included, lands here, so an unexpected kind
            // is still logged under the poll-result message.
            default:
                Utils.logWithCause(PollViewResultsMenuMixin.logger.atWarning(), "Error updating poll isInResultMode cacheable data in one-up stream.", "com/google/android/apps/plus/stream/oneup/PollViewResultsMenuMixin$4", "onFailure", 'ò', "PollViewResultsMenuMixin.java", th);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Each logging branch sets an explicit log site before logging, so the entry carries that
        // site's class, method and file name.
        switch (this.kind) {
            case 0:
                LogBuilder logBuilder = PlusBackupManagerUtil.logger.atInfo().withInjectedLogSite("com/google/android/apps/plus/backup/PlusBackupManager$3", "onSuccess", 393, "PlusBackupManager.java");
                logBuilder.log("Write account restore file succeeded.");
                return;
            case 1:
                Logger2 logger = PlusBackupManagerUtil.logger;
                LogBuilder logBuilder2 = logger.atInfo().withInjectedLogSite("com/google/android/apps/plus/backup/PlusBackupManager$1", "onSuccess", 122, "PlusBackupManager.java");
                logBuilder2.log("Populate backup data succeeded.");
                return;
            case 2:
                Logger2 logger2 = PlusBackupManagerUtil.logger;
                LogBuilder logBuilder3 = logger2.atInfo().withInjectedLogSite("com/google/android/apps/plus/backup/PlusBackupManager$4", "onSuccess", 477, "PlusBackupManager.java");
                logBuilder3.log("Restored data \"active account name\" removed.");
                return;
            case 3:
                Logger2 logger3 = PlusBackupManagerUtil.logger;
                LogBuilder logBuilder4 = logger3.atInfo().withInjectedLogSite("com/google/android/apps/plus/backup/PlusBackupManager$6", "onSuccess", 667, "PlusBackupManager.java");
                logBuilder4.log("Restored account data removed.");
                return;
            // Kind 4 and every kind outside 0 to 3 log nothing on success. Only their failures are
            // reported.
            default:
                return;
        }
    }

    /**
     * No range check is made. Any int is accepted, and values outside 0 to 4 behave as the default
     * branches above.
     */
    public SwitchingCallback(int i) {
        this.kind = i;
    }
}
