package com.google.android.apps.moviemaker.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A soundtrack in a genre's grid: its title on its colour; the selected one, while its selection
 * is active, is shown activated (it may be removed).
 */
public class SoundtrackItemView extends TextView {

    public SoundtrackItemView(Context context) {
        super(context);
    }

    public SoundtrackItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        setText(title);
    }

    public void setColor(int color) {
        setBackgroundColor(color);
    }

    public void setSelectionActive(boolean active) {
        setActivated(active);
    }
}
