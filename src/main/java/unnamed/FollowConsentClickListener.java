/*
 * Retry action for a failed consent fetch: on click it asks the mixin, reached through the
 * callback, to request follow notice consent again with the saved state.
 */
package unnamed;

import android.view.View;

public final class FollowConsentClickListener implements View.OnClickListener {
   public final FollowConsentCallback presenter;

   @Override
   public final void onClick(View v) {
      this.presenter.mixin.requestFollowNoticeConsent(this.settings);
   }

   public FollowConsentClickListener(FollowConsentCallback presenter, FollowConsentState settings) {
      this.presenter = presenter;
      this.settings = settings;
   }

   public final FollowConsentState settings;
}
