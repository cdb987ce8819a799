/*
 * Sends a failed notifications edit again when its retry action is clicked. It passes the request
 * saved at construction to updateNotifications on the editor's mixin.
 */
package unnamed;

import android.view.View;

public final class RetryClickListener2 implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      EditShowNotificationsCallback editor = this.editor;
      UpdateNotificationsRequest request = this.pendingRequest;
      editor.mixin.updateNotifications(request);
   }

   public RetryClickListener2(EditShowNotificationsCallback editor, UpdateNotificationsRequest request) {
      this.editor = editor;
      this.pendingRequest = request;
   }

   public final EditShowNotificationsCallback editor;
   public final UpdateNotificationsRequest pendingRequest;
}
