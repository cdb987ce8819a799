package unnamed;

import android.content.Context;

import com.google.android.apps.plus.util.PlusBarUtils;

/**
 * The drawing resources that the photo social bars share, loaded once per process (the bars keep
 * the one instance; PlusBarUtils holds the paints and backgrounds).
 */
public final class ResourceCache {
    /** The process's instance; made by the first bar. */
    public static ResourceCache instance;

    public ResourceCache(Context context) {
        PlusBarUtils.init(context);
    }
}
