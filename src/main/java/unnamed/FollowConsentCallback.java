/*
 * Future callback for fetching follow notice consent; each stage decodes the FollowConsentState
 * carried with the request. Pending dismisses any snackbar and shows progress when the entity id
 * is non-empty. On success, consent that is already present sends the state straight to
 * updateFollowState; otherwise progress is hidden and a consent dialog carrying the state is
 * shown. Failure logs, hides progress and shows a retry snackbar that asks for consent again.
 */
package unnamed;

import com.google.protobuf.contrib.android.ProtoParsers;

class FollowConsentCallback implements MixinFutureCallback {
   final UpdateFollowStateMixin mixin;

   @Override
   public final void onPending(Object o) {
      ProtoParsers.InternalDontUse result = (ProtoParsers.InternalDontUse) o;
      this.mixin.dismissSnackbar();
      FollowConsentState localFollowConsentState = (FollowConsentState) result.getMessage(FollowConsentState.DEFAULT_INSTANCE, this.mixin.extensionRegistry);
      if (!localFollowConsentState.entityId.isEmpty()) {
         this.mixin.showProgressDialog(UpdateFollowStateMixin.stateToCode(localFollowConsentState.following));
      }
   }

   @Override
   public final void onSuccess(Object o, Object o1) {
      ProtoParsers.InternalDontUse result = (ProtoParsers.InternalDontUse) o;
      Void noValue = (Void) o1;
      FollowConsentState localFollowConsentState = (FollowConsentState) result.getMessage(FollowConsentState.DEFAULT_INSTANCE, this.mixin.extensionRegistry);
      // Consent is read from noticeFactory when the result arrives, not from the future's Void
      // value, so the dialog is skipped only when hasConsent is true at that moment.
      if (mixin.noticeFactory.hasConsent()) {
         this.mixin.updateFollowState(localFollowConsentState);
         return;
      }
      this.mixin.hideProgressDialog();
      // The trace scope is closed on both paths: on an exception it is closed first, and any close
      // failure is attached as suppressed before the original is rethrown.
      TraceScope localTraceScope = TraceSection.begin();
      try {
         FollowConsentDialogFragment localFollowConsentDialogFragment = new FollowConsentDialogFragment();
         ContextUnwrapper.initializeArguments(localFollowConsentDialogFragment);
         // The state goes into the dialog's arguments, set up on the line above, rather than into
         // a field.
         ContextUnwrapper.putArgument(localFollowConsentDialogFragment, localFollowConsentState);
         localFollowConsentDialogFragment.show(this.mixin.fragmentManager, "FIRST_TIME_COLLEXION_FOLLOW_CONSENT_DIALOG");
      } catch (Throwable localThrowable1) {
         try {
            localTraceScope.close();
         } catch (Throwable localThrowable2) {
            Utils.addSuppressed(localThrowable1, localThrowable2);
         }
         throw localThrowable1;
      }
      localTraceScope.close();
   }

   @Override
   public final void onFailure(Object o, Throwable t) {
      ProtoParsers.InternalDontUse result = (ProtoParsers.InternalDontUse) o;
      Utils.logWithCause(
              UpdateFollowStateMixin.LOGGER.atSevere(),
              "Error fetching follow notice consent.",
              "com/google/android/apps/plus/collexions/events/listeners/UpdateFollowStateMixin$2",
              "onFailure",
              '\u00ba',
              "UpdateFollowStateMixin.java",
              t
      );
      UpdateFollowStateMixin localUpdateFollowStateMixin = this.mixin;
      localUpdateFollowStateMixin.hideProgressDialog();
      FollowConsentState localFollowConsentState = (FollowConsentState) result.getMessage(FollowConsentState.DEFAULT_INSTANCE, localUpdateFollowStateMixin.extensionRegistry);
      int localSnackbarType = UpdateFollowStateMixin.stateToCode(localFollowConsentState.following);
      // The retry listener keeps only the decoded state; clicking it calls
      // requestFollowNoticeConsent with that state.
      FollowConsentClickListener localFollowConsentClickListener = new FollowConsentClickListener(this, localFollowConsentState);
      localUpdateFollowStateMixin.showRetrySnackbar(localSnackbarType, localFollowConsentClickListener);
   }

   public FollowConsentCallback(UpdateFollowStateMixin paramUpdateFollowStateMixin) {
      mixin = paramUpdateFollowStateMixin;
   }
}
