/*
 * A FrameLayout whose measured height can be forced from outside. The override is applied at once
 * and again after every later measure pass.
 */
package com.google.android.apps.plusone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An extentsion of FrameLayout that implements ExternallyResizable.
 */
public class ExternallyResizableFrameLayout extends FrameLayout implements ExternallyResizable {
    /**
     * -1 means no height is imposed and normal measurement stands.
     */
    private int mExternallyImposedHeight = -1;

    public ExternallyResizableFrameLayout(Context context) {
        super(context);
    }

    public ExternallyResizableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExternallyResizableFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mExternallyImposedHeight != -1) {
            // Keeps the width from normal measurement and replaces only the height.
            setMeasuredDimension(getMeasuredWidth(), mExternallyImposedHeight);
        }
    }

    @Override
    public void setMeasuredHeightExternally(int height) {
        mExternallyImposedHeight = height;
        // Applied immediately so the new height takes effect without waiting for the next measure
        // pass, and stored for the passes that follow.
        setMeasuredDimension(getMeasuredWidth(), height);
    }
}
