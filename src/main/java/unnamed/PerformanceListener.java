package unnamed;

/** Listens to the app's performance; TimingBreakdownModule adds one. */
public interface PerformanceListener {
}
