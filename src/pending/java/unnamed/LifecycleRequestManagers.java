package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.LifecycleLifecycle;

import java.util.HashMap;
import java.util.Map;

/**
 * StringResolver's image request managers per lifecycle (its getRequestManager), moved here: Glide
 * keeps LifecycleLifecycle package-private, AppLifecycle is in no file, and nothing calls it. Left
 * out (README).
 */
public final class LifecycleRequestManagers {
    public final Object value = new HashMap<>();

    /**
     * Keeps one request manager per lifecycle. A removal listener is attached to the lifecycle
     * when the manager is created, and onStart runs only for new managers when startImmediately is
     * set.
     */
    public final RequestManager getRequestManager(Context context, Glide engine, AppLifecycle lifecycle, boolean startImmediately) {
        RequestManager f;
        com.bumptech.glide.util.Util.assertMainThread();
        com.bumptech.glide.util.Util.assertMainThread();
        f = (RequestManager) ((Map) value).get(lifecycle);
        if (f == null) {
            LifecycleLifecycle lifecycleLifecycle = new LifecycleLifecycle(lifecycle);
            EmptyTreeNode factory = new EmptyTreeNode();
            f = CommonUtils.createSyncClient(engine, lifecycleLifecycle, factory, context);
            ((Map) value).put(lifecycle, f);
            lifecycleLifecycle.a(new LifecycleRemovalListener(this, lifecycle));
            if (startImmediately) {
                f.onStart();
            }
        }
        return f;
    }}
