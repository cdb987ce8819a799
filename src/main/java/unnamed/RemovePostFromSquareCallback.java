/*
 * Reacts to each state of the remove-from-square request started by RemovePostFromSquareMenuMixin.
 * While the request is pending it shows a progress dialog, on failure it offers a retry snackbar,
 * and on success it leaves the screen. The progress dialog is looked up again by the tag
 * "progress_dialog" in the owner's child fragment manager. The retry snackbar is kept in a field
 * so the next pending call can dismiss it.
 */
package unnamed;

import android.text.TextUtils;

final class RemovePostFromSquareCallback implements MixinFutureCallback {
   final RemovePostFromSquareMenuMixin owner;
   /**
    * Set in onFailure; onPending dismisses and clears it only if it is still shown.
    */
   private MessageBar snackbar;

   private final void dismissProgressDialog() {
      ProgressDialogFragment progressDialog = (ProgressDialogFragment) this.owner.fragmentManager.findFragmentByTag("progress_dialog");
      // Absent when no dialog was shown, for example when postId is empty, so the dismiss is
      // skipped.
      if (progressDialog != null) {
         progressDialog.dismiss();
      }
   }

   @Override
   public final void onFailure(Object result, Throwable t) {
      Utils.logWithCause(
         RemovePostFromSquareMenuMixin.logger.atSevere(),
         "Error removing post from square.",
         "com/google/android/apps/plus/stream/oneup/RemovePostFromSquareMenuMixin$RemovePostFromSquareCallback",
         "onFailure",
         '\u012c',
         "RemovePostFromSquareMenuMixin.java",
         t
      );
      this.dismissProgressDialog();
      // The retry action reruns removePostFromSquare on the owner.
      RetryRemoveClickListener2 retryClickListener = new RetryRemoveClickListener2(this);
      MessageBar retrySnackbar = MessageBar.make(
         this.owner.view, this.owner.context.getString(2132019020), 0
      );
      retrySnackbar.setAction(
         2132019681,
         this.owner
            .eventBus
            .wrapClickListener(retryClickListener, "Retry removing post from square")
      );
      this.snackbar = retrySnackbar;
      retrySnackbar.show();
   }

   @Override
   public final void onPending(Object result) {
      TransientBar shownSnackbar = this.snackbar;
      if (shownSnackbar != null && shownSnackbar.isShown()) {
         this.snackbar.dismiss();
         this.snackbar = null;
      }

      // No dialog is added for an empty postId, and an existing tagged dialog is kept rather than
      // stacked, so repeated pending calls show one dialog.
      if (!TextUtils.isEmpty(this.owner.postId)
         && this.owner.fragmentManager.findFragmentByTag("progress_dialog") == null) {
         MessageBuilder builder = ProgressDialogArgs.DEFAULT_INSTANCE.createBuilder();
         String message = this.owner.context.getString(2132019397);
         // Each setter step first makes the builder's instance mutable. Flag bits 2 and 8 mark
         // message and useAnimatedLayout as set, giving flags 10 when no other bit was set.
         if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
         }

         ProgressDialogArgs args = (ProgressDialogArgs)builder.instance;
         // getClass() throws NullPointerException for a null string, so a null message is rejected
         // before it is stored.
         message.getClass();
         args.flags |= 2;
         args.message = message;
         if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
         }

         args = (ProgressDialogArgs)builder.instance;
         args.flags |= 8;
         args.useAnimatedLayout = true;
         if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
         }

         ProgressDialogArgs.resetRetained((ProgressDialogArgs)builder.instance);
         ProgressDialogFragment progressDialog = ProgressDialogFragment.newInstance((ProgressDialogArgs)builder.build());
         // The scope is closed on both paths; if closing fails after an error, that failure is
         // added to the original as suppressed.
         TraceScope scope = FragmentTracer.beginThreadScope();

         try {
            progressDialog.fj(this.owner.fragmentManager, "progress_dialog");
         } catch (Throwable e) {
            try {
               scope.close();
            } catch (Throwable suppressed) {
               Utils.addSuppressed(e, suppressed);
            }

            throw e;
         }

         scope.close();
      }
   }

   @Override
   public final void onSuccess(Object result, Object success) {
      Boolean updated = (Boolean)success;
      this.dismissProgressDialog();
      // A false result only adds a severe log; onBackPressed below runs in both cases.
      if (!updated) {
         RemovePostFromSquareMenuMixin.logger
               .atSevere()
               .withInjectedLogSite(
                  "com/google/android/apps/plus/stream/oneup/RemovePostFromSquareMenuMixin$RemovePostFromSquareCallback",
                  "onSuccess",
                  293,
                  "RemovePostFromSquareMenuMixin.java"
               )
            .log("Error removing post from square: database update failed.");
      }

      this.owner.activity.onBackPressed();
   }

   public RemovePostFromSquareCallback(RemovePostFromSquareMenuMixin owner) {
      this.owner = owner;
   }
}
