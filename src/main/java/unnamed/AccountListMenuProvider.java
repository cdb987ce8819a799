/*
 * Builds the drawer rows for switching to another account and has the switcher rebuild them when
 * the account store reports a change. listItems gathers the logged-in and errored accounts except
 * the current one, inflates one row per id, and fills in avatar, name, email and error styling
 * from that account's stored values. It keeps the callback it was given. onAccountChanged later
 * uses that callback, and it only fires between onCreate and onDestroy, which add and remove the
 * store listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.apps.plus.accountswitcher.providers.accounts.AccountItemView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AccountListMenuProvider implements ListItemProvider, AccountChangeListener, Attachable, SaveStateListener, LifecycleListener {
    private ObjectDelegate callback;
    private final Context context;
    private final AccountStore accountManager;
    public final GatewayLauncher accountState;
    private final TracingContext clickHandler;
    public final InviteResult eventLogger;

    public AccountListMenuProvider(Context context, AccountStore accountManager, GatewayLauncher accountState, TracingContext clickHandler, InviteResult eventLogger, ComponentRegistrar3 lifecycle) {
        this.context = context;
        this.accountManager = accountManager;
        this.accountState = accountState;
        this.clickHandler = clickHandler;
        this.eventLogger = eventLogger;
        lifecycle.register(this);
    }

    @Override
    public final List listItems(int currentAccountId, ObjectDelegate callback) {
        // Kept for onAccountChanged; until the first listItems call it is null and account changes
        // are ignored.
        this.callback = callback;

        List activeAccounts = this.accountManager.getAccountsByName("logged_in");
        activeAccounts.addAll(this.accountManager.getAccountsByName("has_irrecoverable_error"));
        // Integer.valueOf makes this remove the id as an object, whereas remove(int) would drop
        // the element at that position. Example: ids [3, 5] plus [7] with current account 5 leave
        // [3, 7].
        activeAccounts.remove(Integer.valueOf(currentAccountId));

        List views = new ArrayList<>(activeAccounts.size());
        Iterator iterator = activeAccounts.iterator();

        while (iterator.hasNext()) {
            Integer accountId = (Integer) iterator.next();
            LayoutInflater inflater = LayoutInflater.from(this.context);
            // Inflated with a null parent, so the row has no layout params until the caller adds
            // it to its list.
            AccountItemView itemView = (AccountItemView) inflater.inflate(2131623968, null);
            ViewUtils2.setActionSpec(itemView, new ActionSpec(FrameIds.FRAME_CLOSE));

            AccountDataReader reader = this.accountManager.getAccount(accountId);
            String gaiaId = reader.getString2("gaia_id");
            String profileUrl = reader.getString2("profile_photo_url");
            itemView.avatarView.setAvatar(gaiaId, profileUrl);

            String displayName = reader.getString2("display_name");
            itemView.nameView.setText(displayName);

            String accountDisplayName = reader.getString2("account_name");
            itemView.emailView.setText(accountDisplayName);

            boolean hasError = reader.getBoolean2("has_irrecoverable_error");
            // An errored account gets a compact row: the name line is hidden, the email takes the
            // error color and the check view is shown. The else branch sets the same three
            // properties to their normal values.
            itemView.isCompact = hasError;
            if (hasError) {
                itemView.nameView.setVisibility(View.GONE);
                Resources resources = itemView.getResources();
                int errorColor = resources.getColor(2131102153);
                itemView.emailView.setTextColor(errorColor);
                itemView.checkView.setVisibility(View.VISIBLE);
            } else {
                itemView.nameView.setVisibility(View.VISIBLE);
                Resources resources = itemView.getResources();
                int normalColor = resources.getColor(2131102466);
                itemView.emailView.setTextColor(normalColor);
                itemView.checkView.setVisibility(View.GONE);
            }

            // The listener carries this row's account id, and the tracing context wraps it under
            // the given label.
            ActionClickListener clickListener = new ActionClickListener(this, accountId, 11);
            String contentDescription = "Switch to an account";
            View.OnClickListener wrappedListener = this.clickHandler.wrapClickListener(clickListener, contentDescription);
            itemView.setOnClickListener(wrappedListener);

            views.add(itemView);
        }

        return views;
    }

    @Override
    public final void onCreate(Bundle activityState) {
        this.accountManager.addAccountListener(this);
    }

    @Override
    public final void onDestroy() {
        this.accountManager.removeAccountListener(this);
    }

    @Override
    public final void onAccountChanged() {
        // A change before any listItems call has no switcher to rebuild. The cast requires the
        // delegate to be an AccountSwitcherController.
        if (this.callback != null) {
            AccountSwitcherController controller = (AccountSwitcherController) this.callback.delegate;
            controller.showAccountList();
        }
    }
}
