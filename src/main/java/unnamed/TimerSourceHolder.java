package unnamed;

/** Holds the source of time that the performance monitor's timers read. */
public final class TimerSourceHolder {
    public final TimerSource timerSource;

    public TimerSourceHolder(TimerSource timerSource) {
        this.timerSource = timerSource;
    }

    public long getTime() {
        return timerSource.getTime();
    }
}
