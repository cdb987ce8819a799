package unnamed;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * A stack of activities to start together, the last on top (the notifications open their target
 * above the app's launcher screen, so Back returns into the app): started at once, or handed to a
 * notification as one pending intent.
 */
public final class TaskStack {
    private final TaskStackBuilder builder;

    private TaskStack(TaskStackBuilder builder) {
        this.builder = builder;
    }

    public static TaskStack create(Context context) {
        return new TaskStack(TaskStackBuilder.create(context));
    }

    public TaskStack addIntent(Intent intent) {
        builder.addNextIntent(intent);
        return this;
    }

    public void startActivities() {
        builder.startActivities();
    }

    /** The stack as one pending intent under requestCode, brought up to date if one is out already. */
    public PendingIntent getPendingIntent(int requestCode) {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 23) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return builder.getPendingIntent(requestCode, flags);
    }
}
