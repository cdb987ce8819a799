package unnamed;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;
import android.view.Menu;
import android.view.MenuItem;

/**
 * A settings screen of the app, shown with the framework's preferences, for one account: the one
 * that the "account_id" extra names, else the one that loadAccount gives. binder is the screen's
 * registry, under the application's.
 */
public class BasePreferenceActivity extends PreferenceActivity implements ComponentRegistryOwner {
    protected final ComponentRegistry binder = ComponentRegistry.create(this);
    /** The screen's account, resolved on first use; null when there is none. */
    protected AccountStatus account;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        binder.attach(this, ComponentRegistry.getRegistry(base));
    }

    @Override
    public final ComponentRegistry getModules() {
        return binder;
    }

    /**
     * The account that the intent's "account_id" names, which saveAccount then keeps; without one
     * that is stored, the account of loadAccount.
     */
    public final AccountStatus resolveAccount() {
        Intent intent = getIntent();
        int accountId = intent == null ? -1 : intent.getIntExtra("account_id", -1);
        AccountStatus named = accountId == -1 ? null : AccountStore.getAccount(this, accountId);
        if (named != null) {
            saveAccount(this, named);
            return named;
        }
        return loadAccount(this);
    }

    public final AccountStatus getAccount() {
        if (account == null) {
            account = resolveAccount();
        }
        return account;
    }

    /** The id of the screen's account, -1 without one. */
    public final int getAccountId() {
        AccountStatus current = getAccount();
        return current == null ? -1 : current.accountId;
    }

    /** The account that the screen shows when the intent names none: the active one. */
    public AccountStatus loadAccount(Context context) {
        return AccountStore.getActiveAccount(context);
    }

    /** Keeps the account that the intent named; screens that remember their own account store it. */
    public void saveAccount(Context context, AccountStatus accountStatus) {
    }

    /**
     * Points the screens that the preferences open at the account: each preference intent under
     * group gets its "account_id".
     */
    public final void bindPreferences(PreferenceGroup group, AccountStatus accountStatus) {
        if (group == null || accountStatus == null) {
            return;
        }
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference preference = group.getPreference(i);
            if (preference.getIntent() != null) {
                preference.getIntent().putExtra("account_id", accountStatus.accountId);
            }
            if (preference instanceof PreferenceGroup) {
                bindPreferences((PreferenceGroup) preference, accountStatus);
            }
        }
    }

    /** Opens intent outside the app; the opened page leaves this task when the task is reset. */
    public final void startExternalActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        startActivity(intent);
    }

    /** The settings menu: feedback and help, as the account settings screen has them. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.account_settings_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.fraction.id_7f0d0601) {
            FeedbackLauncher.launch(this);
            return true;
        }
        if (item.getItemId() == R.fraction.id_7f0d0602) {
            startExternalActivity(new Intent(Intent.ACTION_VIEW, AvatarUtils.getHelpUri(this, "plus_settings")));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
