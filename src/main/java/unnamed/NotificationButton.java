package unnamed;

import android.app.PendingIntent;

/**
 * An action button of a system notification (the button role of the NotificationAction name,
 * split from the notification list's action event): its icon (0 for none), its title, and what
 * tapping it starts.
 */
public final class NotificationButton {
    public final int icon;
    public final CharSequence title;
    public final PendingIntent intent;

    public NotificationButton(int icon, CharSequence title, PendingIntent intent) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
    }
}
