/*
 * Builds each intent from an AccountStatus in two forms: the EsAccount found under its account
 * name and its numeric id. A null account gives null and -1, and the profile and stream intents
 * also carry the id as the "account_id" extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.phone.Intents;

/** The screens that Up from a photo one-up goes back through, for the screen's account. */
public final class OneUpActions {
    private OneUpActions() {
    }

    /**
     * Looked up by account name on each call; null for a null account.
     */
    private static EsAccount esAccount(Context context, AccountStatus account) {
        return account == null ? null : EsAccountsData.getAccountByName(context, account.accountName);
    }

    private static int accountId(AccountStatus account) {
        return account == null ? -1 : account.accountId;
    }

    public static Intent getHomeIntent(Context context, AccountStatus account) {
        return AvatarUtils.getHomeIntent(context, accountId(account));
    }

    /** The profile of the person (a person id, "g:" and the gaia id) on the given tab. */
    public static Intent getProfileIntent(Context context, AccountStatus account, String personId, int tab) {
        return Intents.getProfileActivityIntent(context, esAccount(context, account), personId, null, tab)
                .putExtra("account_id", accountId(account));
    }

    /**
     * Needs a non-null account, since its gaia id is read directly; e.g. gaia id 123 gives person
     * "g:123" on tab 0.
     */
    public static Intent getOwnProfileIntent(Context context, AccountStatus account) {
        return getProfileIntent(context, account, "g:" + account.getGaiaId(), 0);
    }

    public static Intent getStreamIntent(Context context, AccountStatus account) {
        return Intents.getStreamActivityIntent(context, esAccount(context, account))
                .putExtra("account_id", accountId(account));
    }

    /**
     * The builder gets both forms of the account, or null and -1 when the account is null.
     */
    public static ViewIntentBuilder newViewIntentBuilder(Context context, AccountStatus account) {
        return new ViewIntentBuilder(context, esAccount(context, account), accountId(account));
    }
}
