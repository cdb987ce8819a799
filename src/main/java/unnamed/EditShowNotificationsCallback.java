/*
 * Follows the progress of a square notifications edit started by the mixin it holds. While the
 * edit is pending, it dismisses any retry bar still shown and shows a progress dialog under a
 * fixed tag, but only for a request with a non-empty square id and only when no dialog with that
 * tag exists. On success it removes the dialog. On failure it logs the error, removes the dialog,
 * and shows a message bar whose action sends the same request again through RetryClickListener2.
 * Each callback receives the request as a stored proto and parses it back with the mixin's
 * extension registry.
 */
package unnamed;

import com.google.protobuf.contrib.android.ProtoParsers;

final class EditShowNotificationsCallback implements MixinFutureCallback {
   /**
    * Retry bar from the last failure, kept so the next pending call can dismiss it. It is null
    * when none is shown.
    */
   private MessageBar retryDialog;

   public EditShowNotificationsCallback(SubscriptionOptionSelectedMixin mixin) {
      this.mixin = mixin;
   }

   private final void dismissProgressDialog() {
      // Uses the same tag as onPending, so when no dialog is showing this does nothing.
      ProgressDialogFragment dialog = (ProgressDialogFragment)this.mixin.fragmentManager.findFragmentByTag("square_switch_subscription_progress_dlg");
      if (dialog != null) {
         dialog.e();
      }
   }

   @Override
   public final void onFailure(Object value, Throwable resolutionId) {
      ProtoParsers.InternalDontUse cvoid = (ProtoParsers.InternalDontUse)value;
      Utils.logWithCause(SubscriptionOptionSelectedMixin.LOGGER.atSevere(), "Error editing a square notifications setting.", "com/google/android/apps/plus/squares/header/subscription/SquareSubscriptionOptionSelectedMixin$EditSquareShowNotificationsCallback", "onFailure", 'à', "SquareSubscriptionOptionSelectedMixin.java", resolutionId);
      this.dismissProgressDialog();
      // The request is parsed back from the callback value, so a retry sends the same square id
      // and setting.
      UpdateNotificationsRequest request = (UpdateNotificationsRequest)cvoid.getMessage(UpdateNotificationsRequest.DEFAULT_INSTANCE, this.mixin.extensionRegistry);
      RetryClickListener2 listener = new RetryClickListener2(this, request);
      MessageBar message = MessageBar.make(this.mixin.view, 2132018961, 0);
      message.setAction(2132019681, this.mixin.tracingContext.wrapClickListener(listener, "Retry Edit Square Show Notifications."));
      // Stored before show so a later onPending can dismiss this bar.
      this.retryDialog = message;
      message.show();
   }

   @Override
   public final void onPending(Object value) {
      ProtoParsers.InternalDontUse cvoid = (ProtoParsers.InternalDontUse)value;
      TransientBar dialog = this.retryDialog;
      if (dialog != null) {
         dialog.dismiss();
         this.retryDialog = null;
      }

      UpdateNotificationsRequest updateNotificationsResponse = (UpdateNotificationsRequest)cvoid.getMessage(UpdateNotificationsRequest.DEFAULT_INSTANCE, this.mixin.extensionRegistry);
      // A request with an empty square id gets no progress dialog, though any retry bar has
      // already been dismissed.
      if (updateNotificationsResponse.squareId.isEmpty()) {
         return;
      } else if ((ProgressDialogFragment)this.mixin.fragmentManager.findFragmentByTag("square_switch_subscription_progress_dlg") != null) {
         return;
      } else {
         MessageBuilder builder = ProgressDialogArgs.DEFAULT_INSTANCE.t();
         String message = this.mixin.context.getString(2132019572);
         if (!builder.b.I()) {
            builder.u();
         }

         ProgressDialogArgs args = (ProgressDialogArgs)builder.b;
         message.getClass();
         // Each field write also sets its presence bit in flags: 2 for the message and 8 for the
         // animated layout.
         args.flags |= 2;
         args.message = message;
         if (!builder.b.I()) {
            builder.u();
         }

         ProgressDialogArgs args2 = (ProgressDialogArgs)builder.b;
         args2.flags |= 8;
         args2.useAnimatedLayout = true;
         if (!builder.b.I()) {
            builder.u();
         }

         ProgressDialogArgs.resetRetained((ProgressDialogArgs)builder.b);
         ProgressDialogFragment fragment = ProgressDialogFragment.newInstance((ProgressDialogArgs)builder.q());
         // The trace scope is closed on both paths. If closing fails after the show call has
         // thrown, that failure is added as suppressed to the first.
         TraceScope traceScope = FragmentTracer.beginThreadScope();

         try {
            fragment.fj(this.mixin.fragmentManager, "square_switch_subscription_progress_dlg");
         } catch (Throwable throwable) {
            try {
               traceScope.close();
            } catch (Throwable throwable2) {
               Utils.addSuppressed(throwable, throwable2);
            }

            throw throwable;
         }

         traceScope.close();
      }
   }

   @Override
   public final void onSuccess(Object value, Object guard) {
      ProtoParsers.InternalDontUse cvoid = (ProtoParsers.InternalDontUse)value;
      Void guard2 = (Void)guard;
      // Success only removes the progress dialog; the retry bar field is not touched here.
      this.dismissProgressDialog();
   }

   /**
    * Owner that supplies the fragment manager, view, context, tracing context and registry, and
    * the target that retries are sent to.
    */
   final SubscriptionOptionSelectedMixin mixin;
}
