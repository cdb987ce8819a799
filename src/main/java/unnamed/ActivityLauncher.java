package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ActivityLauncher implements ContextIntStringCallback {
    @Override
    public final void handle(Context context, int accountId, String userId) {
        // The userId is prefixed with "g:" before the profile intent is built.
        context.startActivity(IntentFactory.createProfileIntent(context, accountId, AppUtils.toGaiaKey(userId)));
    }

    /** Starts the activity of the intent from the context, with the given launch options. */
    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
