package unnamed;

import android.content.Context;

/**
 * Wipes the cache databases that an older version kept for singletons (named
 * "SqliteKeyValueCache:...:Singleton"); TaskDispatcher case 15 does the wiping.
 */
public final class OrphanCacheSingletonSynclet {
    public static final Logger2 logger = Logger2.forName("OrphanCacheSingleton");
    public final Context context;

    public OrphanCacheSingletonSynclet(Context context) {
        this.context = context;
    }
}
