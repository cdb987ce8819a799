/*
 * Chooses the app's launch intent based on the GPLUS_PHOTOS feature. When the feature is enabled,
 * it opens PhotosActivity as a VIEW with destination 1 and picker_mode 0. Otherwise it opens
 * HomeActivity as a MAIN launcher intent with destination 0.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.phone.HomeActivity;

public final class PhotosLauncherIntents implements LauncherIntentProvider {
    @Override
    public final Intent getLaunchIntent(Context context, int account) {
        Intent intent;
        if (FeatureUtil.isEnabled(context, AppFeature.GPLUS_PHOTOS)) {
            intent = new Intent(context, PhotosActivity.class);
            intent.setAction("android.intent.action.VIEW");
            // An account of -1 means the account_id extra is left off entirely.
            if (account != -1) {
                intent.putExtra("account_id", account);
            }
            intent.putExtra("destination", 1);
            intent.putExtra("picker_mode", 0);
        } else {
            intent = new Intent(context, HomeActivity.class);
            intent.setAction("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.LAUNCHER");
            if (account != -1) {
                intent.putExtra("account_id", account);
            }
            intent.putExtra("destination", 0);
        }
        return intent;
    }
}
