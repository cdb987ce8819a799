package unnamed;

/**
 * Provides a {@link NetworkQueueManager}.
 */
public interface NetworkQueueManagerProvider {
    /**
     * Supplies the NetworkQueueManager held by the implementing object.
     */
    NetworkQueueManager getManager();
}
