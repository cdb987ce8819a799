package unnamed;

/**
 * One captured network request for the network metric: when it was taken (set only for samples
 * taken while the process starts), the process's stats and the type of the active network.
 */
public final class NetworkSample {
    public Optional2 sampleTimestamp = Optional2.absent();
    public ProtoProcessInfo processStats;
    public int networkType;
}
