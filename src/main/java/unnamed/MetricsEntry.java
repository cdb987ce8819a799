package unnamed;

/** The metrics of one piece of work on a thread's MetricsUtils stack: its time and its count. */
public final class MetricsEntry {
    public long elapsedTime;
    public int count;
}
