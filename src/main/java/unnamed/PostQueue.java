package unnamed;

import android.content.Context;

/**
 * The queue that sends posts when the device is online; on while the user setting "post_queue"
 * (streams preferences) is on.
 */
public final class PostQueue {
    private static PostQueue instance;
    private final Context context;

    private PostQueue(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PostQueue getInstance(Context context) {
        if (instance == null) {
            instance = new PostQueue(context);
        }
        return instance;
    }

    public boolean isEnabled() {
        return context.getSharedPreferences("streams", Context.MODE_PRIVATE).getBoolean("post_queue", true);
    }
}
