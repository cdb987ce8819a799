package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * The account of a screen as its start names it: the "account_id" extra of the intent that
 * started the activity (itself, or the one that holds the fragment).
 */
public final class AccountHandlerImpl implements AccountHandler {
    /** An Activity, or a Fragment whose activity is read when asked. */
    private final Object host;

    public AccountHandlerImpl(Object host, Object lifecycle) {
        this.host = host;
    }

    /** Makes this the account of everything that the binder serves. */
    public final AccountHandler bindTo(ComponentRegistry binder) {
        binder.bind(AccountHandler.class, this);
        return this;
    }

    /** The record that the app's AccountStore keeps for the account. */
    @Override
    public final AccountDataReader getAccount() {
        Activity activity = host instanceof Activity ? (Activity) host : ((Fragment) host).getActivity();
        return ComponentRegistry.get(activity, AccountStore.class).getAccount(getAccountId());
    }

    @Override
    public final int getAccountId() {
        Activity activity = host instanceof Activity ? (Activity) host : ((Fragment) host).getActivity();
        Intent intent = activity == null ? null : activity.getIntent();
        return intent == null ? -1 : intent.getIntExtra("account_id", -1);
    }
}
