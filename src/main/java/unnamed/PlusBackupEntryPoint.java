/*
 * Declares the two data stores, account store and settings object that backup code fetches through
 * an entry point.
 */
package unnamed;

public interface PlusBackupEntryPoint {

	ManagedDataStore getAccountStore();

	ManagedDataStore getBackupDataStore();

	AccountStore getAccountManager();

	TracingContext getBackupSettings();

}
