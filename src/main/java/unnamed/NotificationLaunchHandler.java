package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Whether a squares screen was opened from a notification: its intent carries one of the accepted
 * extras (the NotificationIntentHandler role of the older screens, split off the interface of that
 * name). The extras are removed once read, so a recreated screen does not count it again.
 */
public final class NotificationLaunchHandler implements Attachable {
    public final List<String> acceptedExtras = new ArrayList<>();
    private final Activity activity;
    /** The container that the screen shows the notification's target in. */
    public final int containerId;
    private boolean fromNotification;

    public NotificationLaunchHandler(Activity activity, ComponentRegistrar3 lifecycle, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
        lifecycle.register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = activity.getIntent();
        if (intent == null) {
            return;
        }
        for (String extra : acceptedExtras) {
            if (intent.hasExtra(extra)) {
                fromNotification = true;
                intent.removeExtra(extra);
            }
        }
    }

    public boolean isFromNotification() {
        return fromNotification;
    }
}
