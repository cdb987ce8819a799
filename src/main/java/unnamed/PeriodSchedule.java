package unnamed;

/** Opening hours as periods of the days of the week. */
public final class PeriodSchedule {
    public HoursPeriod[] periods;
}
