// Stand-in for the month of Material's date picker (Material components, not fetched): a year and
// a month of it (0 to 11), ordered in time.
package unnamed;

public final class CalendarMonth {
    public final int year;
    public final int month;

    private CalendarMonth(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public static CalendarMonth of(int year, int month) {
        return new CalendarMonth(year, month);
    }

    /** Negative when this month is before other, positive when after, 0 when the same. */
    public int compareWith(CalendarMonth other) {
        return year != other.year ? Integer.compare(year, other.year) : Integer.compare(month, other.month);
    }
}
