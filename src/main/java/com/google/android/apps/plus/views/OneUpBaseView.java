/*
 * A plain View that stores a measure listener for its subclasses and offers static onStart and
 * onStop hooks, which do nothing here.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class OneUpBaseView extends View {
    OnMeasuredListener mOnMeasuredListener;

    public OneUpBaseView(Context context) {
        super(context);
    }

    public OneUpBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneUpBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnMeasureListener(OnMeasuredListener measuredListener) {
        mOnMeasuredListener = measuredListener;
    }

    /**
     * Both static hooks are empty, so calling them has no effect.
     */
    public static void onStart() {}

    public static void onStop() {}

    /**
     * Callback that receives the view once it has been measured.
     */
    public static interface OnMeasuredListener {

        public abstract void onMeasured(View view);
    }

}
