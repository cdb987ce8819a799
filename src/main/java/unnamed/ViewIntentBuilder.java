/*
 * Builds the intent for a collection tile screen: callers set viewId, then call build, which
 * passes viewId as the cluster id and adds accountId under the extra "account_id".
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.phone.Intents;

/** The screen of a photo view (its tiles), for the view id set. */
public final class ViewIntentBuilder {
    private final Context context;
    private final EsAccount account;
    private final int accountId;
    /**
     * Null until a caller sets it; build reads it as it stands at the time of the call.
     */
    public String viewId;

    public ViewIntentBuilder(Context context, EsAccount account, int accountId) {
        this.context = context;
        this.account = account;
        this.accountId = accountId;
    }

    public Intent build() {
        return Intents.newCollectionTileActivityIntentBuilder(context, account)
                .setClusterId(viewId).build().putExtra("account_id", accountId);
    }
}
