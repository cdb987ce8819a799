package unnamed;

/** One day of opening hours: its name, its hours as lines of text, and whether it is today. */
public final class DayHours {
    public String dayName;
    public HoursRange[] ranges = new HoursRange[0];
    public Boolean highlighted;
}
