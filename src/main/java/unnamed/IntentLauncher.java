package unnamed;

import android.content.Context;
import android.content.Intent;

/** Starts the activities that the app hands intents to. */
public final class IntentLauncher {
    private IntentLauncher() {
    }

    public static void launch(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
