/*
 * Builds the time row of an event's detail screen: a clock icon, a primary line with the start
 * date and time, and detail lines with the end time and a time zone label. The start and end are
 * both formatted in the start's zone. The current time decides whether the start's weekday is
 * shown, and the start then decides whether the end's day is shown. init creates the icon view,
 * and bind hands the text and that icon to the parent layout.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsEventData;
import com.google.android.apps.plus.util.EventDateUtils;
import com.google.android.apps.plus.util.TimeZoneHelper;
import com.google.api.services.plusi.model.PlusEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class EventDetailOptionRowTime extends EventDetailsOptionRowLayout {
    /**
     * Static, so one loaded drawable is shared by the icons of all rows.
     */
    private static Drawable sClockIconDrawabale;
    private ImageView mClockIcon;
    private boolean sInitialized;

    public EventDetailOptionRowTime(Context context) {
        super(context);
    }

    public EventDetailOptionRowTime(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventDetailOptionRowTime(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final void init(Context context, AttributeSet attrs, int defStyle) {
        super.init(context, attrs, defStyle);
        // Prepares TimeZoneHelper before bind uses it to resolve and label zones.
        TimeZoneHelper.initialize(context);

        if (!sInitialized) {
            Resources res = context.getResources();
            sClockIconDrawabale = res.getDrawable(R.drawable.icn_events_details_time);
            sInitialized = true;
        }

        // The icon is built with the row's own attributes and style.
        mClockIcon = new ImageView(context, attrs, defStyle);
        mClockIcon.setImageDrawable(sClockIconDrawabale);
    }

    public final void bind(PlusEvent event) {
        final Context context = getContext();
        TimeZone startTimeZone = null;
        // The zone stays null when the event has no start or names no zone, and the date helpers
        // then receive null.
        if (event.startTime != null && event.startTime.timezone != null) {
            startTimeZone = TimeZoneHelper.getSystemTimeZone(event.startTime.timezone);
        }

        String primaryText = null;
        boolean showStartWeekDay = false;
        if (event.startTime != null && event.startTime.timeMs != null) {
            // The current instant and the device's default zone decide, through shouldShowDay,
            // whether the start's weekday is shown. With no start instant, there is no primary
            // text.
            Calendar cal = Calendar.getInstance();
            long currentTimeMs = cal.getTimeInMillis();
            TimeZone currentTimeZone = cal.getTimeZone();
            showStartWeekDay = EventDateUtils.shouldShowDay(currentTimeMs, currentTimeZone,
                    event.startTime.timeMs, startTimeZone, true);
            primaryText = EventDateUtils.getSingleDisplayLine(context, event.startTime, false,
                    startTimeZone, showStartWeekDay);
        }

        String firstDetail = null;
        // The end is formatted in the start's zone with the end flag set, so both lines read in
        // one zone.
        if (event.endTime != null && event.endTime.timeMs != null) {
            // The end day is shown only when the start day is shown as well, which needs a start.
            boolean showEndDay = showStartWeekDay
                    && EventDateUtils.shouldShowDay(event.startTime.timeMs,
                    startTimeZone, event.endTime.timeMs, startTimeZone, false);
            firstDetail = EventDateUtils.getSingleDisplayLine(context, event.endTime, true,
                    startTimeZone, showStartWeekDay && showEndDay);
        }
        // Details are ordered end time first and then the zone label, and each is skipped when it
        // is null.
        ArrayList<String> details = new ArrayList<String>();
        if (firstDetail != null) {
            details.add(firstDetail);
        }

        String timezoneString = null;
        if (event.startTime != null && event.startTime.timeMs != null) {
            Calendar cal = Calendar.getInstance();
            // The zone label is computed for the start instant, so the offset shown matches the
            // start date. The label is left out when startTime or its timeMs is missing.
            cal.setTimeInMillis(event.startTime.timeMs);
            timezoneString = TimeZoneHelper.getDisplayString(event.startTime.timezone, cal,
                    EsEventData.isEventHangout(event));
        }

        if (timezoneString != null) {
            details.add(timezoneString);
        }

        // The parent gets the primary line, the details and the clock icon, with null as the
        // fourth argument.
        super.bind(primaryText, details, mClockIcon, null);
    }
}
