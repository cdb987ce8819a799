/*
 * On click, passes the stored ShowNotificationsSetting to editShowNotifications on the callback's
 * mixin; both are fixed at construction, so every tap sends the same setting.
 */
package unnamed;

import android.view.View;

public final class SquareActionClickListener implements View.OnClickListener {
    public final ShowNotificationsCallback listener;
    public final ShowNotificationsSetting request;

    public SquareActionClickListener(ShowNotificationsCallback showNotificationsCallback, ShowNotificationsSetting editShowNotificationsRequest) {
        super();
        this.listener = showNotificationsCallback;
        this.request = editShowNotificationsRequest;
    }

    @Override
    public final void onClick(View view) {
        ShowNotificationsCallback listener = this.listener;
        ShowNotificationsSetting request = this.request;
        listener.mixin.editShowNotifications(request);
    }
}
