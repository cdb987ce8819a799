package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** What the connections to a Messenger service share: the app's context and their executor. */
public final class MessengerClient {
    public final Context context;
    public final ScheduledExecutorService executor;

    public MessengerClient(Context context, ScheduledExecutorService executor) {
        this.context = context.getApplicationContext();
        this.executor = executor;
    }
}
