package unnamed;

/** The clock that timings are read from; TimingBreakdownModule binds it. */
public interface TimingClock {
}
