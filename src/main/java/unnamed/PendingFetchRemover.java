package unnamed;

import java.util.Collection;

/**
 * Once a fetch of features is done, drops them from the repository's fetches in flight, so that
 * the next query reads their results from the store (or fetches them again).
 */
public final class PendingFetchRemover implements Runnable {
    private final AssistiveFeatureRepository repository;
    private final Collection features;

    public PendingFetchRemover(AssistiveFeatureRepository repository, Collection features) {
        this.repository = repository;
        this.features = features;
    }

    @Override
    public final void run() {
        synchronized (this.repository.pending) {
            for (Object feature : this.features) {
                this.repository.pending.remove(feature);
            }
        }
    }
}
