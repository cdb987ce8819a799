package com.google.android.libraries.social.settings;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ActionSheet;

/** A titled group of items within a screen; its title row takes no clicks. */
public class PreferenceCategory extends ActionSheet {
    public PreferenceCategory(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        enabled = false;
    }

    @Override
    public boolean shouldDisableDependents() {
        return false;
    }
}
