// Stand-in for the bounds of Material's date picker (Material components, not fetched): the first
// and the last month that can be shown.
package unnamed;

public final class DateBounds {
    public final CalendarMonth start;
    public final CalendarMonth end;

    public DateBounds(CalendarMonth start, CalendarMonth end) {
        this.start = start;
        this.end = end;
    }
}
