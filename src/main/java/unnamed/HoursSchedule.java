package unnamed;

/** The days of a week of opening hours, in the order to show. */
public final class HoursSchedule {
    public DayHours[] days;
}
