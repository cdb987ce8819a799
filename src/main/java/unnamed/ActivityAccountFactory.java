/*
 * Builds a new ActivityAccount on each get() call from the current Activity and ProfileData, read
 * from the two providers passed to the constructor. The casts to ActivityProvider and
 * ProfileDataProvider fail if other provider types are supplied.
 */
package unnamed;

import android.app.Activity;

public final class ActivityAccountFactory implements Factory2 {
   private final Provider2 activityProvider;
   private final Provider2 accountProvider;

   @Override
   public final ActivityAccount get() {
      Activity activity = ((ActivityProvider) this.activityProvider).getActivity();
      ProfileData profileData = ((ProfileDataProvider) this.accountProvider).get();
      return new ActivityAccount(activity, profileData);
   }

   public ActivityAccountFactory(Provider2 activityProvider, Provider2 accountProvider) {
      this.activityProvider = activityProvider;
      this.accountProvider = accountProvider;
   }
}
