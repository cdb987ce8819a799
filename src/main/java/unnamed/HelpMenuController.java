/*
 * Controls an activity's help and feedback menu items. Both items are shown or hidden by the
 * visible flag; selecting one opens help through a HelpRequest or launches feedback with account
 * details. Dependencies come from the constructor or from initialize, which replaces the account,
 * launcher and listener from the component registry and is the only source of the name source.
 * While started, the controller is registered with the MenuNavigator so menu callbacks reach it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

public final class HelpMenuController implements Attachable, ContextInitializer, StartListener,
        StopListener, ActionBarCallbacks {
    private final Activity activity;
    /**
     * Applied to both items each time the options menu is created, so a change takes effect at the
     * next creation.
     */
    public boolean visible = true;
    private AccountStateSource account;
    public String accountType;
    /**
     * When absent, help gets a null account name and feedback a null last argument.
     */
    private AccountNameSource accountNameProvider;
    private final HelpRequest helper;
    private MenuNavigator listener;
    private ActivityLauncher2 launcher;

    public HelpMenuController(Activity activity, ComponentRegistrar3 registrar, HelpRequest helper,
            MenuNavigator listener, ActivityLauncher2 launcher) {
        this.activity = activity;
        this.helper = helper;
        this.account = ((AccountProvider) ActivityLookup.find(activity, AccountProvider.class))
                .getAccount();
        this.listener = listener;
        this.launcher = launcher;
        registrar.register(this);
    }

    /**
     * This constructor leaves account, listener and launcher null, so initialize must run before
     * start, stop or feedback.
     */
    public HelpMenuController(Activity activity, ComponentRegistrar3 registrar, String accountType) {
        this.activity = activity;
        this.accountType = accountType;
        this.helper = new HelpRequest();
        registrar.register(this);
    }

    /**
     * Returns null unless a name source exists and the account is enabled.
     */
    private final String resolveAccountName() {
        if (accountNameProvider == null || !account.isEnabled()) {
            return null;
        }
        account.getCount();
        return accountNameProvider.getAccountName();
    }

    public final void openHelp() {
        // The name is set on the shared helper before showing, so each open reflects the current
        // account.
        helper.accountName = resolveAccountName();
        helper.show(activity);
    }

    public final void openFeedback() {
        String accountName = null;
        // The account name comes from the account data only when the account is enabled; otherwise
        // null is passed.
        if (account.isEnabled()) {
            accountName = account.getAccountData().getString2("account_name");
        }
        ActivityLauncher2 launcher = this.launcher;
        Activity activity = this.activity;
        String accountType = this.accountType;
        String clientApplication;
        // A null account type falls back to the fixed default client name.
        if (accountType == null) {
            clientApplication = "android_default";
        } else {
            clientApplication = accountType;
        }
        String accountNameForFeedback = resolveAccountName();
        // Two account names are passed: one from the account data and one from the optional name
        // source. Either may be null.
        launcher.launch(activity,
                accountName,
                clientApplication,
                accountNameForFeedback);
    }

    @Override
    public final void onMenuCreated(ActionBarBase actionBar) {}

    @Override
    public final void onMenuPrepared(ActionBarBase actionBar) {}

    @Override
    public final void onStart() {
        // Registered on start and unregistered on stop, so menu callbacks arrive only while
        // started.
        listener.register(this);
    }

    @Override
    public final void onStop() {
        listener.unregister(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // A feedback selection is consumed by returning true. A help selection opens help but
        // still returns false, so other handlers also see it.
        if (itemId == 2131428221) {
            openFeedback();
            return true;
        }
        if (itemId == 2131428125) {
            openHelp();
        }
        return false;
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        // Either item may be missing from the menu; only the items found are updated.
        MenuItem feedback = menu.findItem(2131428221);
        if (feedback != null) {
            feedback.setVisible(visible);
        }
        MenuItem help = menu.findItem(2131428125);
        if (help != null) {
            help.setVisible(visible);
        }
    }

    @Override
    public final void initialize(Context context, ComponentRegistry registry, Bundle savedInstanceState) {
        this.account = registry.get(AccountStateSource.class);
        this.launcher = registry.get(ActivityLauncher2.class);
        this.listener = registry.get(MenuNavigator.class);
        this.accountNameProvider = registry.getOptional(AccountNameSource.class);
    }
}
