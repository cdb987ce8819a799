package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The account handler of an activity that picks its account itself, such as the gateway: launch
 * starts the login flow of a request (or takes the request's account at once when it names one
 * that is present), and the account that the flow answers with becomes the activity's account.
 * Listeners hear of each outcome as onLayoutChanged(true, 3 or 2, previous id, new id), where 2
 * and the id -1 mean that no account was chosen.
 */
public final class GatewayLauncher implements AccountStateSource, Attachable {
    private static final int REQUEST_LOGIN = 0x6761;

    private final Activity activity;
    private final AccountStore accountStore;
    private final AccountFlowStarter accountFlowStarter;
    private final List<LayoutListener> listeners = new ArrayList<LayoutListener>();
    private int accountId = -1;

    public GatewayLauncher(Activity activity, ComponentRegistrar3 registrar, AccountStore accountStore,
            AccountFlowStarter accountFlowStarter) {
        this.activity = activity;
        this.accountStore = accountStore;
        this.accountFlowStarter = accountFlowStarter;
        registrar.register(this);
    }

    public final void launch(LoginRequest request) {
        if (request.useAccountId && accountStore.isAccountPresent(request.accountId)) {
            select(request.accountId);
            return;
        }
        activity.startActivityForResult(accountFlowStarter.createIntent(activity, request), REQUEST_LOGIN);
    }

    /** Switches to the account request.id at once, when it is present. */
    public final void update(LoginRequest request) {
        if (accountStore.isAccountPresent(request.id)) {
            select(request.id);
        }
    }

    private void select(int newAccountId) {
        int previous = accountId;
        accountId = newAccountId;
        for (LayoutListener listener : new ArrayList<LayoutListener>(listeners)) {
            listener.onLayoutChanged(true, newAccountId != -1 ? 3 : 2, previous, newAccountId);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_LOGIN) {
            return;
        }
        int chosen = -1;
        if (resultCode == Activity.RESULT_OK && data != null) {
            chosen = data.getIntExtra("selected_account_id", data.getIntExtra("account_id", -1));
        }
        select(chosen);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            accountId = savedInstanceState.getInt("gateway_account_id", -1);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putInt("gateway_account_id", accountId);
    }

    /** The activity whose account this launcher picks. */
    public final Activity getActivity() {
        return activity;
    }

    @Override
    public final int getCount() {
        return accountId;
    }

    @Override
    public final AccountDataReader getAccountData() {
        return accountStore.getAccount(accountId);
    }

    @Override
    public final boolean isEnabledLegacy() {
        return accountId != -1 && accountStore.getAccount(accountId).isLoggedIn();
    }

    @Override
    public final boolean isEnabled() {
        return accountId != -1;
    }

    @Override
    public final void addListener(LayoutListener listener) {
        listeners.add(listener);
    }
}
