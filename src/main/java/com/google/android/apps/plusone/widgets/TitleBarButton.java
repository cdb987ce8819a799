/*
 * Image button for the title bar that draws two one-pixel vertical lines at its left edge over the
 * normal image, a shadow at x 0 and a highlight at x 1, each in a fixed colour. It must be created
 * from XML or through inflate() so its style is applied, since the one-argument constructor always
 * throws.
 */
package com.google.android.apps.plusone.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;

import com.google.android.apps.plus.R;

public class TitleBarButton extends ImageButton {
    private final Paint mHighlightPaint;
    private final Paint mShadowPaint;

    public TitleBarButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarButton(Context context) {
        super(context);
        throw new UnsupportedOperationException("You must inflate the button from XML or use inflate() so the style is applied");
    }

    public TitleBarButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mHighlightPaint = new Paint();
        this.mHighlightPaint.setColor(-10000537);
        this.mShadowPaint = new Paint();
        this.mShadowPaint.setColor(-16777216);
    }

    public static TitleBarButton inflate(Context context, TitleBar parent) {
        // With attachToRoot false the caller gets the button, with layout params generated from
        // parent, and must add it to the bar itself.
        return (TitleBarButton) LayoutInflater.from(context).inflate(R.layout.widgets_title_bar_button, parent, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super so both lines sit on top of the image and span the view's full height.
        canvas.drawLine(0.0f, 0.0f, 0.0f, getHeight(), this.mShadowPaint);
        canvas.drawLine(1.0f, 0.0f, 1.0f, getHeight(), this.mHighlightPaint);
    }
}
