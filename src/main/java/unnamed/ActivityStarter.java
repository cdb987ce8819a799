package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts an activity with the given options, or none; an instance starts them from the context
 * that it was made with.
 */
public final class ActivityStarter {
    private final Context context;

    public ActivityStarter(Context context) {
        this.context = context;
    }

    public void startActivity(Intent intent) {
        context.startActivity(intent);
    }

    public static void start(Activity activity, Intent intent, Bundle options) {
        activity.startActivity(intent, options);
    }
}
