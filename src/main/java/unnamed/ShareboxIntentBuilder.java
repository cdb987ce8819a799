package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent that opens the sharebox for an account (IntentFactory's post intents), through
 * the ShareboxIntentFactory that the app binds. The sharebox of this build takes nothing but the
 * account, so its defaults and overrides add no extras.
 */
public final class ShareboxIntentBuilder {
    private final Context context;
    private int accountId = -1;

    public ShareboxIntentBuilder(Context context) {
        this.context = context;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void applyDefaults() {
    }

    public void applyOverrides() {
    }

    public Intent build() {
        return ComponentRegistry.get(context, ShareboxIntentFactory.class).createIntent(context, accountId);
    }
}
