package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * What the media picker needs to open the photos it reads: the context whose content resolver
 * opens them.
 */
public final class PhotosphereCache {
    public final Object context;
    /** The photos (by uri) whose photosphere check (PhotosphereTask) is running. */
    public final Set pendingUris = ConcurrentHashMap.newKeySet();
    /** Where the photos are read for that check, off the calling thread. */
    public final ListeningExecutor executor = FutureUtils2.listeningDecorator(Executors.newSingleThreadExecutor());

    public PhotosphereCache(Context context) {
        this.context = context;
    }
}
