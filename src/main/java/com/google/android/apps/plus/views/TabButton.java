/*
 * Button styled with the Tab style resource whose initial text, including text from XML
 * attributes, is shown in upper case.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.google.android.apps.plus.R;

/**
 * Custom button implementation to show a tab button
 */
public class TabButton extends Button {

    public TabButton(Context context) {
        this(context, null);
    }

    public TabButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, R.style.Tab);

        CharSequence text = getText();
        if (text != null) {
            // Uppercases only once, at construction; text set later is shown as given.
            setText(text.toString().toUpperCase());
        }
    }

}
