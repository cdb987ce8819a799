package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Starts an activity with the given options, or none. */
public final class ActivityStarter {
    private ActivityStarter() {
    }

    public static void start(Activity activity, Intent intent, Bundle options) {
        activity.startActivity(intent, options);
    }
}
