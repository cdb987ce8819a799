/*
 * Handles the stages of an edit to a square's notification setting. onPending dismisses any
 * earlier failure snackbar and shows a progress dialog, onSuccess dismisses that dialog, and
 * onFailure logs the error, dismisses the dialog and shows a snackbar with an action. All three
 * stages locate the dialog by one fragment tag in the mixin's child fragment manager. The setting
 * is decoded from the request parameter using the mixin's extension registry. The pendingSnackbar
 * field carries a failure snackbar forward until the next onPending clears it.
 */
package unnamed;

import com.google.protobuf.contrib.android.ProtoParsers;

final class ShowNotificationsCallback implements MixinFutureCallback {
   private MessageBar pendingSnackbar;

   final SquareSwitchSubscriptionMixin mixin;
   
   /**
    * Looks the dialog up by tag, so no reference to it has to be kept. Nothing happens when no
    * dialog is showing.
    */
   private final void dismissProgressDialog() {
      ProgressDialogFragment dialog = (ProgressDialogFragment) this.mixin.fragmentManager.findFragmentByTag("square_switch_subscription_progress_dlg");
      if (dialog != null) {
         dialog.dismiss();
      }
   }

   @Override
   public final void onFailure(Object request, Throwable throwable) {
      ProtoParsers.InternalDontUse response = (ProtoParsers.InternalDontUse) request;
      Utils.logWithCause(SquareSwitchSubscriptionMixin.LOGGER.atSevere(), "Error editing a square notifications setting.", "com/google/android/apps/plus/squares/events/listeners/SquareSwitchSubscriptionMixin$EditSquareShowNotificationsCallback", "onFailure", '\u00db', "SquareSwitchSubscriptionMixin.java", throwable);
      this.dismissProgressDialog();
      ShowNotificationsSetting setting = (ShowNotificationsSetting) response.getMessage(ShowNotificationsSetting.DEFAULT_INSTANCE, this.mixin.extensionRegistry);
      // The snackbar text differs depending on whether the failed edit was enabling or disabling
      // notifications.
      int messageId = true != setting.enabled ? 2132018049 : 2132018129;
      // Offer a retry action on the failure snackbar.
      SquareActionClickListener retryListener = new SquareActionClickListener(this, setting);
      MessageBar snackbar = MessageBar.make(this.mixin.rootView, messageId, 0);
      snackbar.setAction(2132019681, this.mixin.callbackFactory.wrapClickListener(retryListener, "Retry Edit Square Show Notifications."));
      // Kept so the next onPending can dismiss this snackbar before showing progress for a new
      // attempt.
      this.pendingSnackbar = snackbar;
      snackbar.show();
   }

   @Override
   public final void onPending(Object request) {
      ProtoParsers.InternalDontUse response = (ProtoParsers.InternalDontUse) request;
      TransientBar pending = this.pendingSnackbar;
      if (pending != null) {
         pending.dismiss();
         this.pendingSnackbar = null;
      }

      ShowNotificationsSetting setting = (ShowNotificationsSetting) response.getMessage(ShowNotificationsSetting.DEFAULT_INSTANCE, this.mixin.extensionRegistry);
      // A setting with an empty square id shows no progress dialog at all.
      if (!setting.squareId.isEmpty()) {
         boolean enabled = setting.enabled;
         // Only show the progress dialog if it is not already showing.
         if ((ProgressDialogFragment) this.mixin.fragmentManager.findFragmentByTag("square_switch_subscription_progress_dlg") == null) {
            // The progress message resource is chosen by the enabled flag, matching the direction
            // of the edit.
            int messageId = true != enabled ? 2132019986 : 2132019991;
            MessageBuilder builder = ProgressDialogArgs.DEFAULT_INSTANCE.createBuilder();
            String message = this.mixin.context.getString(messageId);

            // Each field write first calls copyOnWrite when the builder's instance is not mutable,
            // so writes land on a private copy rather than on the default instance. Each bit ORed
            // into flags marks the field written next to it as set.
            if (!builder.instance.isMutable()) {
               builder.copyOnWrite();
            }
            ProgressDialogArgs args = (ProgressDialogArgs) builder.instance;
            message.getClass();
            args.flags |= 2;
            args.message = message;

            if (!builder.instance.isMutable()) {
               builder.copyOnWrite();
            }
            ProgressDialogArgs args2 = (ProgressDialogArgs) builder.instance;
            args2.flags |= 8;
            args2.useAnimatedLayout = true;

            if (!builder.instance.isMutable()) {
               builder.copyOnWrite();
            }
            ProgressDialogArgs.resetRetained((ProgressDialogArgs) builder.instance);
            ProgressDialogFragment dialog = ProgressDialogFragment.newInstance((ProgressDialogArgs) builder.build());
            // The dialog is shown inside a trace scope that is closed on both the normal and the
            // exception path. If closing fails after show threw, that second error is attached to
            // the original one as suppressed, and the original is rethrown.
            TraceScope traceScope = FragmentTracer.beginThreadScope();
            try {
               dialog.show(this.mixin.fragmentManager, "square_switch_subscription_progress_dlg");
            } catch (Throwable e) {
               try {
                  traceScope.close();
               } catch (Throwable suppressed) {
                  Utils.addSuppressed(e, suppressed);
               }
               throw e;
            }
            traceScope.close();
            return;
         }
      }
   }

   @Override
   public final void onSuccess(Object result, Object value) {
      ProtoParsers.InternalDontUse internalDontUse = (ProtoParsers.InternalDontUse) result;
      Void val = (Void) value;
      // On success only the progress dialog is dismissed; neither the request nor the result value
      // is used.
      this.dismissProgressDialog();
   }

   public ShowNotificationsCallback(SquareSwitchSubscriptionMixin mixin) {
      this.mixin = mixin;
   }
}
