/*
 * Pads a Button downward by the top inset that ResourceUtils reports, applied once when the view
 * finishes inflating; the constructors only delegate to Button.
 */
package com.google.android.libraries.social.accountswitcher;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import unnamed.ResourceUtils;

/**
 * A button whose top padding grows by the top inset when one applies.
 */
public final class TopInsetButton extends Button {

    public TopInsetButton(Context context) {
        super(context);
    }

    public TopInsetButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopInsetButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * This constructor exists only from API 21, which the annotation records for lint.
     */
    @TargetApi(21)
    public TopInsetButton(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        // Runs after inflation, so the XML padding is already in place and the inset adds to it; a
        // top padding of 8 with an inset of 24 becomes 32, while left, right and bottom stay
        // unchanged.
        if (ResourceUtils.hasTopInset(getContext())) {
            setPadding(getPaddingLeft(),
                    getPaddingTop() + ResourceUtils.getTopInset(getContext()),
                    getPaddingRight(),
                    getPaddingBottom());
        }
    }
}
