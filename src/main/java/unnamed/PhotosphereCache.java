package unnamed;

import android.content.Context;

/**
 * What the media picker needs to open the photos it reads: the context whose content resolver
 * opens them.
 */
public final class PhotosphereCache {
    public final Object context;

    public PhotosphereCache(Context context) {
        this.context = context;
    }
}
