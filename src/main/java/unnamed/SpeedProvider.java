package unnamed;

/**
 * Reports the estimated connection speed, bound in the component registry.
 */
public interface SpeedProvider {
    /** The speed level: 2 and 1 for fast connections, -1 and -2 for slow ones, 0 before any sample. */
    int getSpeedLevel();

    /** The estimated speed in bytes per second. */
    int getEstimate();

    /** The estimated speed in megabits per second. */
    float getSpeed();
}
