package unnamed;

import android.app.Activity;

/**
 * Builds an ActivityAccount from the current activity and profile on every call.
 */
public final class ActivityAccountFactory implements qia {
   private final qxh activityProvider;
   private final qxh accountProvider;

   @Override
   public final ActivityAccount b() {
      Activity activity = ((ActivitySupplier) this.activityProvider).activity();
      ProfileData profileData = ((AccountSupplier) this.accountProvider).b();
      return new ActivityAccount(activity, profileData);
   }

   public ActivityAccountFactory(qxh activityProvider, qxh accountProvider) {
      this.activityProvider = activityProvider;
      this.accountProvider = accountProvider;
   }
}
