package unnamed;

/** Records the timing of the app's events; TimingBreakdownModule adds two. */
public interface TimingRecorder {
}
