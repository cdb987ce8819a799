package unnamed;

/** One span of a day's opening hours, as text to show ("9:00 - 17:00"). */
public final class HoursRange {
    public String text;
}
