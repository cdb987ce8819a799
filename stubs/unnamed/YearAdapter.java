// Stand-in for the year grid of Material's date picker (Material components, not fetched): the
// years a calendar can show; OptionClickListener's default case moves the calendar to the year
// clicked.
package unnamed;

public final class YearAdapter {
    public final CalendarPicker picker;

    public YearAdapter(CalendarPicker picker) {
        this.picker = picker;
    }
}
