package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a system notification as the notification handlers adjust it before it is posted: its
 * channel (from API 26), its alert defaults, sound and small icon, and the app's actions on it.
 */
public final class NotificationBuilder {
    private final Context context;
    /** The notification's action buttons, which the handlers add. */
    public final List<NotificationButton> actions = new ArrayList<>();
    /** The channel that the notification is posted to; null for none. */
    public String channelId;
    private int defaults;
    private Uri sound;
    private int smallIcon;

    public NotificationBuilder(Context context) {
        this.context = context;
    }

    public NotificationBuilder setDefaults(int defaults) {
        this.defaults = defaults;
        return this;
    }

    public NotificationBuilder setSound(Uri sound) {
        this.sound = sound;
        return this;
    }

    public NotificationBuilder setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public Notification build() {
        Notification.Builder builder = channelId != null && Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        builder.setDefaults(defaults);
        builder.setSound(sound);
        if (smallIcon != 0) {
            builder.setSmallIcon(smallIcon);
        }
        for (NotificationButton button : actions) {
            builder.addAction(new Notification.Action.Builder(
                    button.icon != 0 ? Icon.createWithResource(context, button.icon) : null,
                    button.title, button.intent).build());
        }
        return builder.build();
    }
}
