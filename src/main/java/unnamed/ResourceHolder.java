package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds a database that is being opened while anyone references it: refCount counts the users,
 * pendingFuture is the open in progress, and release tears it down once no user is left.
 */
public final class ResourceHolder implements ComponentCallbacks {
    public final Object lock = new Object();
    public final Context context;
    public final List<WeakReference> listeners = new ArrayList<>();
    public int refCount;
    public ListenableFuture pendingFuture;

    public ResourceHolder(Context context) {
        this.context = context;
    }

    public final void release() {
        new TaskRunnable(this, 19).run();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public final void onLowMemory() {
    }
}
