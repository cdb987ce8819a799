package unnamed;

/**
 * The app's startup timings: the first activity's launch (cold) and a later one's (warm), the
 * times of the first pre-draw and draw (0 until seen) and the startup flags.
 */
public final class ActivityState {
    public final ActivityTimestamps coldStartInfo = new ActivityTimestamps();
    public final ActivityTimestamps warmStartInfo = new ActivityTimestamps();
    public volatile long firstPreDrawTime;
    public volatile long firstDrawTime;
    public final StartupFlags flags = new StartupFlags();
}
