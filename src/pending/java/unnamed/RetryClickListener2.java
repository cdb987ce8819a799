package unnamed;

import android.view.View;

public final class RetryClickListener2 implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      EditShowNotificationsCallback editor = this.editor;
      SquareNotificationSetting request = this.pendingRequest;
      editor.mixin.updateNotifications(request);
   }

   public RetryClickListener2(EditShowNotificationsCallback editor, SquareNotificationSetting request) {
      this.editor = editor;
      this.pendingRequest = request;
   }

   public final EditShowNotificationsCallback editor;
   public final SquareNotificationSetting pendingRequest;
}
