package unnamed;

/**
 * The settings of one kind of performance metric (StartupConfigurations, NetworkConfigurations):
 * whether it is collected, with what priority, and at most how many records.
 */
public interface Configurations {
    boolean isEnabled();

    /** The order among the metric kinds; higher goes first. */
    default int getPriority() {
        return 0;
    }

    /** The most records kept of this kind; no bound unless a kind sets one. */
    default int getMaxCount() {
        return Integer.MAX_VALUE;
    }
}
