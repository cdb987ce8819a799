package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * A screen that works for one of the app's accounts: by default the AccountStatus of its
 * "account" extra. While its account requirement is enabled, a screen that requires an account
 * finishes when it has no valid (stored and logged-in) account.
 */
public abstract class BaseAccountActivity extends PresenterActivity {
    protected final Requirement accountRequirement = new Requirement();
    /** The screen itself, as the holder of its action bar (getActionBar) that the older screens name. */
    protected final BaseAccountActivity actionBarHelper = this;

    /** Whether the base checks the screen's account; a screen that finds its own account turns it off. */
    public static final class Requirement {
        public boolean enabled = true;
    }

    public abstract com.google.android.apps.plus.analytics.OzViews getScreenType();

    public AccountStatus getAccount() {
        Parcelable account = getIntent().getParcelableExtra("account");
        return account instanceof AccountStatus ? (AccountStatus) account : null;
    }

    public boolean isAccountRequired() {
        return true;
    }

    /** Whether the screen's account is still stored and logged in. */
    public boolean hasValidAccount() {
        AccountStatus account = getAccount();
        if (account == null) {
            return false;
        }
        AccountStatus stored = AccountStore.getAccount(this, account.accountId);
        return stored != null && stored.loggedIn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (accountRequirement.enabled && isAccountRequired() && !hasValidAccount()) {
            finish();
        }
    }

    /** Up: the parent screen when the manifest names one, else back to the screen before. */
    public void onUpButtonPressed() {
        android.content.Intent parent = getParentActivityIntent();
        if (parent == null || !navigateUpTo(parent)) {
            finish();
        }
    }
}
