package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public final class TextViewUtils {
    /**
     * The view is always single line with end ellipsis; bSingleLine has no effect. textSize is in
     * raw pixels.
     */
    public static TextView createText(Context context, AttributeSet attrs, int defStyle, float textSize, int color, boolean bold, boolean bSingleLine) {
        TextView view = new TextView(context, attrs, defStyle);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        view.setSingleLine(true);
        view.setTextColor(color);
        view.setEllipsize(TextUtils.TruncateAt.END);

        if (bold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }

        return view;
    }
}
