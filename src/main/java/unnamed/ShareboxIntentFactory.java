/*
 * Contract for locating the sharebox screen and building an intent to open it for an account.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public interface ShareboxIntentFactory {
   ComponentName getComponentName(Activity activity);

   Intent createIntent(Context context, int accountId);
}
