package unnamed;

import android.app.Notification;

/** What a worker shows while it runs in the foreground: the notification's id (a), the foreground service type (b) and the notification (c). */
public final class ForegroundInfo {
    public final int a;
    public final int b;
    public final Notification c;

    public ForegroundInfo(int a, int b, Notification c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
