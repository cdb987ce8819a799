/*
 * Points both the component name and the intent at ShareboxActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.sharebox.tiktok.ShareboxActivity;

public final class ShareboxIntentFactoryImpl implements ShareboxIntentFactory {
   @Override
   public final ComponentName getComponentName(Activity activity) {
      // Uses the given activity as the package context for the component.
      return new ComponentName(activity, ShareboxActivity.class);
   }

   @Override
   public final Intent createIntent(Context context, int accountId) {
      Intent intent = new Intent(context, ShareboxActivity.class);
      boolean allowed = true;
      boolean valid;
      // An accountId of -1 passes false to checkTrue; any other id, including other negatives, is
      // stored under the account_id extra.
      if(accountId != -1) {
         valid = allowed;
      } else {
         valid = false;
      }

      Checks.checkTrue(valid);
      intent.putExtra("account_id", accountId);
      return intent;
   }
}
