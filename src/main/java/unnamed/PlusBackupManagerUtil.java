/*
 * Gathers static helpers for backup code: fetching its entry point, building tooltip settings
 * keys, telling Android that backup data changed, and checking whether stored account info matches
 * an account.
 */
package unnamed;

import android.app.backup.BackupManager;
import android.content.Context;

public final class PlusBackupManagerUtil {

	public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/backup/PlusBackupManager");

	public static PlusBackupEntryPoint getPlusBackupEntryPoint(final Context context) {
		try {
			// Returns null instead of throwing when the lookup fails with IllegalStateException,
			// so callers must check the result.
			return (PlusBackupEntryPoint) ActivityUtil.getEntryPoint(context, PlusBackupEntryPoint.class);
		} catch (final IllegalStateException ex) {
			Utils.logWithCause(PlusBackupManagerUtil.logger.atSevere(), "Can't get EntryPoint.", "com/google/android/apps/plus/backup/PlusBackupManager", "getPlusBackupManagerEntryPoint", (char) 745, "PlusBackupManager.java", ex);
			return null;
		}
	}

	public static String buildTooltipSettingsKey(final String settingsKeySuffix, final String accountName) {
		// Plain concatenation with no separator: suffix seen and account acct give the prefix
		// followed by seenacct.
		return "com.google.android.libraries.social.help.TooltipSettingsExtension." + settingsKeySuffix + accountName;
	}

	public static void notifyBackupDataChanged(final Context context) {
		// dataChanged only notifies the Android backup service; the backup itself runs later.
		new BackupManager(context).dataChanged();
	}

	// Matches by account name; for plus pages the effective gaia id must match as well.
	public static boolean accountMatches(final AccountDataReader accountData, final AccountRecordProto accountInfo) {
		// Trace: version 3 for a plus page matches only when effective_gaia_id equals email;
		// version 1 for a plus page reaches the final false; any even version is false at once.
		if ((accountInfo.version & 0x1) != 0x0) {
			if (!accountData.getString2("account_name").equals(accountInfo.name)) {
				return false;
			}
			if (!accountData.getBoolean2("is_plus_page")) {
				return (accountInfo.version & 0x2) == 0x0;
			}
			if ((accountInfo.version & 0x2) != 0x0) {
				return accountData.getString2("effective_gaia_id").equals(accountInfo.email);
			}
		}
		return false;
	}
}
