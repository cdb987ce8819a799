/*
 * Shows a business's opening hours as a column of OneProfileAboutHoursRowView rows, one per day,
 * with each day's time ranges stacked on separate lines. bind() takes rows from the opening-hours
 * schedule when HoursUtil reports one, and otherwise from the period schedule through buildRow. It
 * appends them to rowsContainer, and reset() is what empties the container. hasHours tells whether
 * bind() would add any row. onMeasure lines up the day column by giving every day label the width
 * of the widest one.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import unnamed.HoursUtil;
import unnamed.ProfileAboutBaseView;
import unnamed.ProfileAboutItem;
import unnamed.HoursInfo;
import unnamed.ProfileAboutData;
import unnamed.HoursTime;
import unnamed.HoursPeriod;
import unnamed.DayHours;
import unnamed.HoursRange;

public class OneProfileAboutHoursView extends ProfileAboutBaseView implements ProfileAboutItem {
    /**
     * Placed between opening and closing times, so "9:00" and "17:00" become "9:00" separator
     * "17:00" on one line.
     */
    private static final CharSequence separator = " \u2013 ";
    private LayoutInflater inflater;
    /**
     * The day width last applied to the rows; it lets onMeasure skip the second pass once the
     * widths agree.
     */
    private int measuredDayWidth;
    private LinearLayout rowsContainer;

    /**
     * Static fields, loaded once while openColor is still 0 and then shared by all instances.
     */
    private static int closedColor;
    private static int openColor;

    public OneProfileAboutHoursView(Context context) {
        super(context);
        this.inflater = (LayoutInflater) getContext().getSystemService("layout_inflater");
        Resources res = getContext().getResources();
        if (openColor == 0) {
            openColor = res.getColor(2131427648);
            closedColor = res.getColor(2131427588);
        }
    }

    public OneProfileAboutHoursView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inflater = (LayoutInflater) getContext().getSystemService("layout_inflater");
        Resources res = getContext().getResources();
        if (openColor == 0) {
            openColor = res.getColor(2131427648);
            closedColor = res.getColor(2131427588);
        }
    }

    public OneProfileAboutHoursView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.inflater = (LayoutInflater) getContext().getSystemService("layout_inflater");
        Resources res = getContext().getResources();
        if (openColor == 0) {
            openColor = res.getColor(2131427648);
            closedColor = res.getColor(2131427588);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.rowsContainer = (LinearLayout) findViewById(2131559317);
    }

    @Override
    public final void bind(ProfileAboutData profile) {
        // Rows are only appended here; clearing the container is left to reset().
        if (HoursUtil.hasHoursData(profile)) {
            HoursInfo oldHoursResponse = profile.businessInfo.hoursInfo;
            // The opening-hours schedule wins when both kinds are present; the period schedule is
            // used only when it is absent.
            if (HoursUtil.hasOpeningHours(oldHoursResponse)) {
                DayHours[] days = oldHoursResponse.openingHours.schedule.days;
                int dayCount = days.length;
                for (int index = 0; index < dayCount; index++) {
                    DayHours hours = days[index];
                    // Inflated without a parent, and added to rowsContainer only if it ends up
                    // with text.
                    OneProfileAboutHoursRowView row = (OneProfileAboutHoursRowView) this.inflater.inflate(2130968860, null);
                    boolean first = true;
                    StringBuilder sb = new StringBuilder();
                    // Non-empty range texts are joined with newlines, so "9-12" and "13-17" give
                    // two lines; empty texts are skipped without leaving a blank line.
                    for (HoursRange range : hours.ranges) {
                        if (!TextUtils.isEmpty(range.text)) {
                            if (first) {
                                first = false;
                            } else {
                                sb.append("\n");
                            }
                            sb.append(range.text);
                        }
                    }
                    // A day with no text yields no row at all, rather than a day with blank hours.
                    if (!TextUtils.isEmpty(sb)) {
                        row.setDay(hours.dayName);
                        row.setHours(sb.toString());
                        // Highlighted days use closedColor for the text on an openColor
                        // background; other days get a fixed text colour on background 0.
                        if (hours.highlighted == null || !hours.highlighted.booleanValue()) {
                            row.setColor(-16777216);
                            row.setBackgroundColor(0);
                        } else {
                            row.setColor(closedColor);
                            row.setBackgroundColor(openColor);
                        }
                    } else {
                        row = null;
                    }
                    if (row != null) {
                        this.rowsContainer.addView(row);
                    }
                }
                return;
            } else if (HoursUtil.hasPeriodSchedule(oldHoursResponse)) {
                for (HoursPeriod hp : oldHoursResponse.periodSchedule.periods) {
                    View itemView = buildRow(hp);
                    if (itemView != null) {
                        this.rowsContainer.addView(itemView);
                    }
                }
            }
        }
    }

    @Override
    public final void reset() {
        super.reset();
        this.rowsContainer.removeAllViews();
    }

    /**
     * Builds one row for a period, or returns null when none of its times has both an open and a
     * close value. Times missing either end are skipped entirely and add no separator.
     */
    private View buildRow(HoursPeriod hp) {
        Calendar calendar = null;
        OneProfileAboutHoursRowView row = (OneProfileAboutHoursRowView) this.inflater.inflate(2130968860, null);
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (HoursTime hoursTime : hp.times) {
            if (!(hoursTime.open == null || hoursTime.close == null)) {
                if (first) {
                    first = false;
                } else {
                    sb.append("\n");
                }
                StringBuilder sb2 = null;
                if (!(hoursTime == null || hoursTime.open == null || hoursTime.close == null)) {
                    sb2 = new StringBuilder();
                    sb2.append(hoursTime.open.value).append(separator).append(hoursTime.close.value);
                }
                sb.append(sb2);
            }
        }
        if (!TextUtils.isEmpty(sb)) {
            Calendar day = Calendar.getInstance();
            // Calendar field 7 is DAY_OF_WEEK, so the current date is moved to that weekday; for
            // example, hp.day 2 gives 3, Calendar.TUESDAY. A day outside 0 to 6 gives an empty day
            // label.
            if (toCalendarDay(hp.day) != -1) {
                day.set(7, toCalendarDay(hp.day));
                calendar = day;
            }
            row.setDay(calendar != null ? new SimpleDateFormat("cccccc").format(calendar.getTime()) : "");
            row.setHours(sb.toString());
            // Unlike the opening-hours path, only the background changes here; the text colour is
            // left as inflated.
            if (hp.highlighted == null || !hp.highlighted.booleanValue()) {
                row.setBackgroundColor(0);
            } else {
                row.setBackgroundColor(openColor);
            }
        } else {
            row = null;
        }
        return row;
    }

    /**
     * Maps 0 through 6 to Calendar.SUNDAY through SATURDAY (1 through 7), and anything else to -1.
     */
    private static int toCalendarDay(int hoursDay) {
        switch (hoursDay) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            default:
                return -1;
        }
    }

    public static boolean hasHours(ProfileAboutData profile) {
        // Mirrors bind(), with the same source preference and the same test for a non-empty row,
        // so it is true exactly when bind() would add at least one row.
        if (HoursUtil.hasHoursData(profile)) {
            HoursInfo hoursResponse = profile.businessInfo.hoursInfo;
            if (HoursUtil.hasOpeningHours(hoursResponse)) {
                for (DayHours dayHours : hoursResponse.openingHours.schedule.days) {
                    for (HoursRange range : dayHours.ranges) {
                        if (!TextUtils.isEmpty(range.text)) {
                            return true;
                        }
                    }
                }
            } else if (HoursUtil.hasPeriodSchedule(hoursResponse)) {
                for (HoursPeriod hp : hoursResponse.periodSchedule.periods) {
                    for (HoursTime hoursTime : hp.times) {
                        if (!(hoursTime.open == null || hoursTime.close == null)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: day labels measured at 80, 120 and 95 pixels are all set to 120 and measured
        // again; the next pass finds 120 equal to measuredDayWidth and stops after one measure.
        int resolvedWidth = 0;
        int count = this.rowsContainer.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                // The cast holds because bind() adds only hours rows to the container.
                resolvedWidth = Math.max(resolvedWidth, ((OneProfileAboutHoursRowView) this.rowsContainer.getChildAt(i)).dayLabel.getMeasuredWidth());
            }
            // Align all day labels to the widest one, then measure again
            if (this.measuredDayWidth != resolvedWidth) {
                for (int i = 0; i < count; i++) {
                    ((OneProfileAboutHoursRowView) this.rowsContainer.getChildAt(i)).dayLabel.getLayoutParams().width = resolvedWidth;
                }
                this.measuredDayWidth = resolvedWidth;
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    /** Whether a local page (in the profile's full model) gives its opening hours. */
    public static boolean willDisplaySomething(com.google.api.services.plusi.model.SimpleProfile profile) {
        // Reads a single opening-hours string from the page's local info, a different source from
        // the schedules that bind() reads.
        return profile != null && profile.page != null && profile.page.localInfo != null
                && profile.page.localInfo.paper != null
                && !android.text.TextUtils.isEmpty(profile.page.localInfo.paper.openingHours);
    }
}
