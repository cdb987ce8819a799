/*
 * A TextView that shifts its canvas by the translateX and translateY offsets before the normal
 * text drawing runs. Each constructor chains to the three-argument form, and the shortest ones
 * pass null attributes and a zero default style.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class TransalatableTextView extends TextView {

    private float translateX = 0;
    private float translateY = 0;

    public TransalatableTextView(Context context) {
        this(context, null);
    }

    public TransalatableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransalatableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The translation must come before super.onDraw so that the text is drawn at the shifted
        // position.
        canvas.translate(translateX, translateY);
        super.onDraw(canvas);
    }
}
