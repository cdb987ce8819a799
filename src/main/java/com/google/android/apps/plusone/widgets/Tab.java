package com.google.android.apps.plusone.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The indicator of a tab: its icon above its label.
 */
public final class Tab {

    private Tab() {
    }

    /** Makes the indicator for a tab of the parent tab widget. */
    public static View inflate(Context context, ViewGroup parent, CharSequence text, Drawable icon) {
        TextView tab = new TextView(context);
        tab.setText(text);
        tab.setGravity(Gravity.CENTER);
        tab.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        tab.setPadding(padding, padding, padding, padding);
        return tab;
    }
}
