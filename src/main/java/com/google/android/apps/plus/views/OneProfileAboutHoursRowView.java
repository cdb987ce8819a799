/*
 * One day's row in the hours section: a day label and an hours label, which
 * OneProfileAboutHoursView fills and colours.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ProfileAboutItem;

public class OneProfileAboutHoursRowView extends RelativeLayout implements ProfileAboutItem {
    /**
     * Package-private so OneProfileAboutHoursView can read its measured width and set its width to
     * line up all rows.
     */
    TextView dayLabel;
    private TextView hoursLabel;

    public OneProfileAboutHoursRowView(Context context) {
        super(context);
    }

    public OneProfileAboutHoursRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneProfileAboutHoursRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.dayLabel = (TextView) findViewById(2131558667);
        this.hoursLabel = (TextView) findViewById(2131558839);
    }

    @Override
    public final void reset() {
        // Only the texts are cleared; colours set by setColor and the row background stay.
        this.dayLabel.setText(null);
        this.hoursLabel.setText(null);
    }

    public final void setDay(String day) {
        this.dayLabel.setText(day);
    }

    public final void setHours(String hours) {
        this.hoursLabel.setText(hours);
    }

    public final void setColor(int color) {
        // Both labels get the same colour.
        this.dayLabel.setTextColor(color);
        this.hoursLabel.setTextColor(color);
    }
}
