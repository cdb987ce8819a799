package unnamed;

import android.content.Context;
import android.content.Intent;

/** Starts a service that will go to the foreground (API 26 and up). */
public final class ForegroundServiceStarter {
    private ForegroundServiceStarter() {}

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
