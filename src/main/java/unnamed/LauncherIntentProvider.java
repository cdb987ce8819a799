package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Gives the intent that opens the app at its start screen for an account (-1 for none);
 * PhotosLauncherIntents is the app's one. (The launcher role of the IntentProvider name, split from
 * the notification options' IntentProvider.)
 */
public interface LauncherIntentProvider {
    Intent getLaunchIntent(Context context, int accountId);
}
