package com.google.android.apps.plus.profile.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * The flair part of the profile editor: the switch that shows every followed collection on the
 * profile, with the text that says what it does.
 */
public final class EditProfileFlairsSettingsView extends LinearLayout {
    public final Switch showAllToggle;
    public final TextView showAllDescription;

    public EditProfileFlairsSettingsView(Context context) {
        this(context, null);
    }

    public EditProfileFlairsSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        showAllToggle = new Switch(context);
        addView(showAllToggle);
        showAllDescription = new TextView(context);
        addView(showAllDescription);
    }
}
