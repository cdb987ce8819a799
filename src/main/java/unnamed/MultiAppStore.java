package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * Store files that several apps share: the apps announce a change to a file by a broadcast that
 * only holders of permission receive, and the listeners registered for the file's uri are run on
 * handler.
 */
public final class MultiAppStore {
    public final Context context;
    public final String permission;
    public final Handler handler;
    public final Object lock = new Object();
    /** The listener of each file, by its uri; guarded by lock. */
    public final Map<Uri, Runnable> listeners = new HashMap<>();

    public MultiAppStore(Context context, String permission, Handler handler) {
        this.context = context;
        this.permission = permission;
        this.handler = handler;
    }
}
