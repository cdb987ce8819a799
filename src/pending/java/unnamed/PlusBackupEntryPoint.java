package unnamed;

public interface PlusBackupEntryPoint {

	KeyValueStore getAccountStore();

	KeyValueStore getBackupDataStore();

	AccountStore getAccountManager();

	TracingContext getBackupSettings();

}
