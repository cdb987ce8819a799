package unnamed;

import android.content.Context;

public final class ActivityLauncher implements ContextIntStringCallback {
    @Override
    public final void handle(Context context, int accountId, String userId) {
        // The userId is prefixed with "g:" before the profile intent is built.
        context.startActivity(IntentFactory.createProfileIntent(context, accountId, AppUtils.toGaiaKey(userId)));
    }
}
