package unnamed;

import android.content.Intent;

/**
 * Provides the account selection that started an activity, from its intent's "account_selection"
 * extra; the activity's parameters come with it.
 */
public final class IntentArgsFactory implements AccountSelectionProvider {
    private final Provider2 intentProvider;
    private final Provider2 paramsProvider;

    public IntentArgsFactory(Provider2 intentProvider, Provider2 paramsProvider) {
        this.intentProvider = intentProvider;
        this.paramsProvider = paramsProvider;
    }

    @Override
    public AccountSelection get() {
        AccountSelection selection = (AccountSelection) ((Intent) intentProvider.get()).getParcelableExtra("account_selection");
        if (selection == null) {
            throw new IllegalStateException("The activity was started with no account selection");
        }
        return selection;
    }
}
