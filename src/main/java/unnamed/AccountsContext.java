package unnamed;

import android.content.Context;

/** What the account calls run with: the context, and the features that a listed account must have (none). */
public final class AccountsContext {
    public static final String[] scopes = new String[0];
    public final Context context;

    public AccountsContext(Context context) {
        this.context = context;
    }
}
