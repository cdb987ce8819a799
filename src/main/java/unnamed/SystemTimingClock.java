package unnamed;

/** The system's clock for timings, bound by TimingBreakdownModule. */
public final class SystemTimingClock implements TimingClock {
}
