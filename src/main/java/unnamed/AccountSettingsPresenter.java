package unnamed;

/** Presents an account's settings on the fragment's lifecycle; changes run through the task runner. */
public final class AccountSettingsPresenter {
    private final AccountStore accountStore;
    private final ComponentRegistrar3 lifecycle;
    private final AccountSettings accountSettings;
    private final TaskRunner taskRunner;

    public AccountSettingsPresenter(AccountStore accountStore, ComponentRegistrar3 lifecycle, AccountSettings accountSettings, TaskRunner taskRunner) {
        this.accountStore = accountStore;
        this.lifecycle = lifecycle;
        this.accountSettings = accountSettings;
        this.taskRunner = taskRunner;
    }
}
