/*
 * An ImageView that records in a private field whether it is currently attached to a window.
 */
package com.google.android.gms.plus.data.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PlusImageView extends ImageView {
    private static final String TAG = PlusImageView.class.getSimpleName();

    /**
     * Set after super.onAttachedToWindow and cleared after super.onDetachedFromWindow, so it is
     * true only between those callbacks.
     */
    private boolean mIsAttached;

    public PlusImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PlusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlusImageView(Context context) {
        // This constructor calls super directly instead of chaining to the three-argument one.
        super(context);
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mIsAttached = true;
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mIsAttached = false;
    }
}
