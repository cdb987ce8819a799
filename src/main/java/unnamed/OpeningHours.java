package unnamed;

/** Opening hours as a week of days. */
public final class OpeningHours {
    public HoursSchedule schedule;
}
