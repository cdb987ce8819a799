package unnamed;

/** The cluster key of a screen that shows a special cluster, which has no cluster of its own. */
public final class EmptyClusterPresenter implements ClusterKey {
    @Override
    public String getClusterId() {
        return null;
    }
}
