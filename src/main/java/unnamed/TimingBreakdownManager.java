package unnamed;

/** Manages the timing breakdowns; TimingBreakdownModule binds it. */
public interface TimingBreakdownManager {
}
