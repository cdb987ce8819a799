package unnamed;

/** Holds the MetricRecorder that the performance monitor's services share. */
public final class MetricRecorderHolder {
    public final MetricRecorder recorder;

    public MetricRecorderHolder(MetricRecorder recorder) {
        this.recorder = recorder;
    }
}
