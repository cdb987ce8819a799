package unnamed;

/**
 * Reads the ids of photo clusters, "type:id" (a "profile" or "posts" cluster names a person's
 * gaia id). A special cluster (its id starts with "~") is one the app makes up, with no cluster
 * on the server.
 */
public final class ClusterIdUtils {
    private ClusterIdUtils() {}

    public static boolean isSpecialCluster(String clusterId) {
        return clusterId != null && clusterId.startsWith("~");
    }

    /** The part before the first ':', or null when there is none. */
    public static String getType(String clusterId) {
        int colon = clusterId == null ? -1 : clusterId.indexOf(':');
        return colon < 0 ? null : clusterId.substring(0, colon);
    }

    /** The part after the first ':', or null when there is none. */
    public static String getId(String clusterId) {
        int colon = clusterId == null ? -1 : clusterId.indexOf(':');
        return colon < 0 ? null : clusterId.substring(colon + 1);
    }
}
