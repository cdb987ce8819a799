package unnamed;

import android.app.Activity;

/**
 * An activity together with the profile of the account it runs in ({@link ActivityAccountFactory}).
 */
public final class ActivityAccount {
   public final Activity activity;
   public final ProfileData account;

   public ActivityAccount(Activity activity, ProfileData account) {
      this.activity = activity;
      this.account = account;
   }
}
