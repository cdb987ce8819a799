package unnamed;

import android.content.Context;

/**
 * Loads the monogram table once, in the background: the first scheduler starts the load on
 * backgroundExecutor and sets loadStarted, later ones share it.
 */
public final class LoadCoordinator {
    public static final Logger2 logger = Logger2.forName("MonogramData");
    public final Context context;
    public final ListeningExecutor backgroundExecutor;
    public boolean loadStarted;

    public LoadCoordinator(Context context, ListeningExecutor backgroundExecutor) {
        this.context = context;
        this.backgroundExecutor = backgroundExecutor;
    }
}
