package unnamed;

/** The photo cluster (an album, or a person's photos) that a photo screen shows, by its id. */
public interface ClusterKey {
    /** The cluster's id, or null when the screen shows no single cluster. */
    String getClusterId();
}
