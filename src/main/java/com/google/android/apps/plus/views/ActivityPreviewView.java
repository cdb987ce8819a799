/*
 * Base frame that holds the ApiaryActivity being previewed. Its getter and setter only store and
 * return it, and subclasses override setActivity to build their child views from it.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.plus.network.ApiaryActivity;

public class ActivityPreviewView extends FrameLayout {

    /**
     * Null until setActivity is called.
     */
    private ApiaryActivity mActivity;

    public ActivityPreviewView(Context context) {
        super(context, null, 0);
    }

    public ActivityPreviewView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public ActivityPreviewView(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
    }

    public void setActivity(ApiaryActivity activity) {
        mActivity = activity;
    }

    public ApiaryActivity getActivity() {
        return mActivity;
    }

}
