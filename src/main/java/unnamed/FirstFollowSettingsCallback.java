/*
 * Future callback for the first-follow-settings request, keyed by a Bundle that the mixin reads
 * back into a FollowConsentState at each stage. Pending clears any snackbar and shows progress.
 * Success pushes the decoded state into updateFollowState. Failure logs, hides progress and offers
 * a retry snackbar whose listener resends the same request.
 */
package unnamed;

import android.os.Bundle;

class FirstFollowSettingsCallback implements MixinFutureCallback {
   final UpdateFollowStateMixin mixin;

   @Override
   public final void onPending(Object o) {
      Bundle localBundle = (Bundle) o;
      this.mixin.dismissSnackbar();
      FollowConsentState localFollowConsentState = this.mixin.readFollowState(localBundle);
      // An empty entity id leaves no progress dialog shown, though the snackbar has already been
      // dismissed.
      if (!localFollowConsentState.entityId.isEmpty()) {
         this.mixin.showProgressDialog(UpdateFollowStateMixin.stateToCode(localFollowConsentState.following));
      }
   }

   @Override
   public final void onSuccess(Object o, Object o1) {
      Bundle localBundle = (Bundle) o;
      Void noValue = (Void) o1;
      UpdateFollowStateMixin localUpdateFollowStateMixin2 = this.mixin;
      localUpdateFollowStateMixin2.updateFollowState(localUpdateFollowStateMixin2.readFollowState(localBundle));
   }

   @Override
   public final void onFailure(Object o, Throwable t) {
      Bundle localBundle1 = (Bundle) o;

      Utils.logWithCause(
              UpdateFollowStateMixin.LOGGER.atSevere(),
              "Error setting first follow settings.",
              "com/google/android/apps/plus/collexions/events/listeners/UpdateFollowStateMixin$3",
              "onFailure",
              '\u00e0',
              "UpdateFollowStateMixin.java",
              t
      );
      UpdateFollowStateMixin localUpdateFollowStateMixin = this.mixin;
      localUpdateFollowStateMixin.hideProgressDialog();
      FollowConsentState localFollowConsentState = localUpdateFollowStateMixin.readFollowState(localBundle1);
      // The snackbar type comes from the following flag through stateToCode, the same mapping
      // onPending uses for the progress dialog.
      int localSnackbarType = UpdateFollowStateMixin.stateToCode(localFollowConsentState.following);
      // Keeps the original Bundle so the retry can rebuild the request proto from it.
      FirstFollowSettingsClickListener localFirstFollowSettingsClickListener = new FirstFollowSettingsClickListener(this, localBundle1, localFollowConsentState);
      localUpdateFollowStateMixin.showRetrySnackbar(localSnackbarType, localFirstFollowSettingsClickListener);
   }

   public FirstFollowSettingsCallback(UpdateFollowStateMixin paramUpdateFollowStateMixin) {
      this.mixin = paramUpdateFollowStateMixin;
   }
}
