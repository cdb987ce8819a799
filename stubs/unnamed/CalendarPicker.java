// Stand-in for the calendar of Material's date picker (Material components, not fetched): the
// month it shows, within its bounds, and whether it shows days (mode 1) or years (mode 2).
package unnamed;

public class CalendarPicker {
    public final DateBounds bounds;
    public CalendarMonth displayedMonth;
    public int selectorMode = 1;

    public CalendarPicker(DateBounds bounds, CalendarMonth displayedMonth) {
        this.bounds = bounds;
        this.displayedMonth = displayedMonth;
    }

    public void setDisplayedMonth(CalendarMonth month) {
        this.displayedMonth = month;
    }

    public void setSelectorMode(int mode) {
        this.selectorMode = mode;
    }
}
