package unnamed;

/**
 * A business's opening hours, given one of two ways: as a week of days with their hours as text
 * (openingHours), or as periods of a day of the week with open and close times (periodSchedule).
 */
public final class HoursInfo {
    public OpeningHours openingHours;
    public PeriodSchedule periodSchedule;
}
