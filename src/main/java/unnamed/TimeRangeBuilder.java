/*
 * Builds a TimeRange; start time is required, end time may stay null.
 */
package unnamed;

public final class TimeRangeBuilder {
    public Long endTime;
    private long startTime;
    /**
     * Flag, not value, marks start as set, so a start of 0 passes build().
     */
    private byte startTimeSet;

    public final TimeRange build() {
        if (this.startTimeSet != 1) {
            throw new IllegalStateException("Missing required properties: startTime");
        }
        return new TimeRange(this.endTime, this.startTime);
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
        this.startTimeSet = 1;
    }
}
