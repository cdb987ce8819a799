/*
 * A text view whose drawable state changes only schedule a redraw, because the override does not
 * call the TextView version.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MultiColorStateListTextView extends TextView {
    @Override
    protected void drawableStateChanged() {
        this.invalidate();
    }

    public MultiColorStateListTextView(Context context) {
        super(context);
    }

    public MultiColorStateListTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiColorStateListTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
