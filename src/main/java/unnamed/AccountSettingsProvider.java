package unnamed;

/** Hands out the account settings that the component graph holds. */
public interface AccountSettingsProvider {
    AccountSettings get();
}
