package unnamed;

/**
 * Holds what the heartbeat jobs need: the storage of the days that each user agent was seen, and
 * the source of the current user agent. Both are fetched lazily through their providers.
 */
public final class HeartbeatHolder {
    public final Provider storageProvider;
    public final Provider userAgentProvider;

    public HeartbeatHolder(Provider storageProvider, Provider userAgentProvider) {
        this.storageProvider = storageProvider;
        this.userAgentProvider = userAgentProvider;
    }
}
