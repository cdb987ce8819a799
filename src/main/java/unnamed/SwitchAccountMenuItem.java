/*
 * Supplies what an account row needs: a label from a string resource, an action spec carrying the
 * current account's gaia_id, and a ClickHandler4 bound to this object. getMenuItem reads the
 * account data on each call, so the id reflects whichever account is current at that moment.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class SwitchAccountMenuItem implements AccountRowBinder {
    public final Context context;
    public final AccountStateSource accountStateProvider;

    public SwitchAccountMenuItem(Context context, AccountStateSource accountStateProvider) {
        this.context = context;
        this.accountStateProvider = accountStateProvider;
    }

    @Override
    public final CharSequence getLabel() {
        return this.context.getString(2132019017);
    }

    @Override
    public final ActionSpec getMenuItem() {
        AccountDataReader reader = this.accountStateProvider.getAccountData();
        String gaiaId = reader.getString2("gaia_id");
        return new AccountActionSpec(AccountVisualElements.ACCOUNT_ITEM, gaiaId);
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return new ClickHandler4(this, 7);
    }
}
