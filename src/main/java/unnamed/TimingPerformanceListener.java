package unnamed;

/** The timing breakdown's performance listener, added by TimingBreakdownModule. */
public final class TimingPerformanceListener implements PerformanceListener {
}
