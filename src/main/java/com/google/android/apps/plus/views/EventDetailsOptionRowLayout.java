package com.google.android.apps.plus.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of an event's details: an icon on the left, a main line of text with detail lines under
 * it, and an optional view on the right. Subclasses set up their icons in {@link #init} and fill
 * the row through {@link #bind}.
 */
public class EventDetailsOptionRowLayout extends LinearLayout {

    private LinearLayout mTextColumn;
    private TextView mPrimaryText;

    public EventDetailsOptionRowLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public EventDetailsOptionRowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public EventDetailsOptionRowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    protected void init(Context context, AttributeSet attrs, int defStyle) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mTextColumn = new LinearLayout(context);
        mTextColumn.setOrientation(VERTICAL);
        mPrimaryText = new TextView(context);
        mTextColumn.addView(mPrimaryText);
    }

    /**
     * Shows the main text (hidden when empty), one line for each detail, and the icons on either
     * side (either may be null).
     */
    public void bind(String primaryText, List<String> details, View leftView, View rightView) {
        removeAllViews();
        while (mTextColumn.getChildCount() > 1) {
            mTextColumn.removeViewAt(1);
        }
        mPrimaryText.setText(primaryText);
        mPrimaryText.setVisibility(TextUtils.isEmpty(primaryText) ? GONE : VISIBLE);
        if (details != null) {
            for (String detail : details) {
                TextView detailView = new TextView(getContext());
                detailView.setText(detail);
                mTextColumn.addView(detailView);
            }
        }
        if (leftView != null) {
            detach(leftView);
            addView(leftView);
        }
        addView(mTextColumn, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (rightView != null) {
            detach(rightView);
            addView(rightView);
        }
    }

    private static void detach(View view) {
        if (view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
    }
}
