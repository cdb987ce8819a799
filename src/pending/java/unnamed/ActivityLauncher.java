package unnamed;

import android.content.Context;

public final class ActivityLauncher implements ContextIntStringCallback {
    @Override
    public final void launch(Context context, int accountId, String userId) {
        // The userId is converted with toGaiaId before the profile intent is built.
        context.startActivity(IntentFactory.createProfileIntent(context, accountId, AppUtils.toGaiaId(userId)));
    }
}
